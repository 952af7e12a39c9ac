/*
 * Lists product categories from the local database as an expandable list, with entries under each
 * category, and opens the product list for a tapped entry. onCreate binds the views and takes the
 * database handle. prepareListData then fills the header list and the map that both the adapter
 * and the child-click listener read, so the database handle must be set before it runs. A search
 * box opens a search screen, and a popup menu leads to the other screens.
 */
package com.norvivel.brainmagic.rootsindia;

import adapter.ExpandableListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selvafen.sqlitedatabase.AppDatabase;
import selvafen.transaction.Transaction;

import toaster.Toasts;

public class ProductActivity extends AppCompatActivity
{
    @BindView(R.id.expandable_view)
    ExpandableListView expandableListView;
    @BindView(R.id.toolbar)
    LinearLayout Headerlayout;
    @BindView(R.id.search_text)
    EditText SearchText;
    /**
     * The adapter and the click listener share listDataHeader and listDataChild, and each header
     * is a key in listDataChild.
     */
    ExpandableListAdapter listAdapter;
    AppDatabase db;
    List<String> listDataHeader;
    HashMap<String,List<String>> listDataChild;
    private ExpandableListView ExpandList;
    Toasts toasts = new Toasts(this);
    TextView mProduct1;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        db = AppDatabase.getAppDatabase(ProductActivity.this);
        LinearLayout toolbar = Headerlayout.findViewById(R.id.menu);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        prepareListData();
        listAdapter = new ExpandableListAdapter(ProductActivity.this, listDataHeader, listDataChild);
        expandableListView.setAdapter(listAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
        {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id)
            {
                // Looks up the tapped row in the same data the adapter shows. With headers ["A",
                // "B"], group 1 and child 0 send Category "B" and SubCategory
                // listDataChild.get("B").get(0).
                startActivity(new Intent(ProductActivity.this,Product_List_Activity.class)
                        .putExtra("Category",listDataHeader.get(groupPosition))
                        .putExtra("SubCategory",listDataChild.get(
                                listDataHeader.get(groupPosition)).get(childPosition)));
                // Returning false reports the click as not consumed.
                return false;
            }
        });
    }
    /**
     * Builds the list data with one query for the main categories and then one query per category
     * for its entries, so N categories cost N + 1 queries. It runs only in onCreate, so the list
     * does not change while the screen is open.
     */
    private void prepareListData()
    {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
        listDataHeader = Transaction.getMainCategory(db);
        for(String header : listDataHeader)
        {
            List<String> product = Transaction.getProductlist(db,header);
            listDataChild.put(header,product);
        }
    }
    public void Menu(View v)
    {
        PopupMenu menu = new PopupMenu(this, v);
        menu.setOnDismissListener(new PopupMenu.OnDismissListener()
        {
            @Override
            public void onDismiss(PopupMenu menu)
            {
                menu.dismiss();
            }
        });
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                switch (item.getItemId())
                {
                    case R.id.home:
                        Intent intent = new Intent(ProductActivity.this,Home_Activity.class);
                        ProductActivity.this.startActivity(intent);
                        return true;
                    case R.id.videos:
                        Intent intent1 = new Intent(ProductActivity.this,VideoCategory_Activity.class);
                        ProductActivity.this.startActivity(intent1);
                        return true;
                    case R.id.search:
                        Intent intent2 = new Intent(ProductActivity.this,Search_Products_Activity.class);
                        ProductActivity.this.startActivity(intent2);
                        return true;
                    case R.id.products:
                        Intent intent3 = new Intent(ProductActivity.this,ProductActivity.class);
                        ProductActivity.this.startActivity(intent3);
                        return true;
                    case R.id.appointment:
                        Intent intent4 = new Intent(ProductActivity.this,Appointment_Activity.class);
                        ProductActivity.this.startActivity(intent4);
                        return true;
                    case R.id.about:
                        Intent intent5 = new Intent(ProductActivity.this,About_Activity.class);
                        ProductActivity.this.startActivity(intent5);
                        return true;
                    case R.id.contact:
                        Intent intent6 = new Intent(ProductActivity.this, Contact_Activity.class);
                        ProductActivity.this.startActivity(intent6);
                        return true;
                    case R.id.whats:
                        Intent intent7 = new Intent(ProductActivity.this,WhatsNew_Activity.class);
                        ProductActivity.this.startActivity(intent7);
                        return true;
                    default:
                        return false;
                }
            }
        });
        menu.inflate(R.menu.pop_menu);
        // Hides the Products item, which would reopen this screen.
        menu.getMenu().findItem(R.id.products).setVisible(false);
        menu.show();
    }
    @Override
    protected void onDestroy()
    {
        // Releases the database instance taken in onCreate.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
    /**
     * Rejects only a completely empty field. Text made of spaces has a non-zero length and is
     * passed on unchanged as the "Search" extra.
     */
    public void Search_Products(View view)
    {
        String key = SearchText.getText().toString();
        if((key.length()==0))
        {
            toasts.ShowErrorToast("Search field cannot be empty");
        }
        else
         startActivity(new Intent(ProductActivity.this,Search_ProductList_Activity.class)
                .putExtra("Search",key));
    }
}
