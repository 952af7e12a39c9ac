/*
 * Shows the products that match a term typed on the search screen, read from the local database,
 * and opens a product's details when its row is tapped. onCreate reads the "Search" extra and
 * builds the pattern, then Get_Produclist fills Productlist once. The adapter and the click
 * listener both read that same list, so row positions and list indexes stay aligned. An empty
 * result shows an alert whose dismissal closes the screen.
 */
package com.norvivel.brainmagic.rootsindia;

import adapter.list_Adapter;

import alert.Alertbox;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import model.productscontacts.Product;

import selvafen.sqlitedatabase.AppDatabase;
import selvafen.transaction.Transaction;

import toaster.Toasts;

public class Search_ProductList_Activity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    LinearLayout Headerlayout;
    @BindView(R.id.productlistview)
    ListView Productlistview;
    @BindView(R.id.navi)
    TextView navi;
    /**
     * Replaced whole by Get_Produclist; the click handler reads it at click time, so it indexes
     * the same list the adapter shows.
     */
    List<Product> Productlist;
    AppDatabase db;
    private String SearchText, SearchString;
    Alertbox alert = new Alertbox(this);
    Toasts toasts = new Toasts(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product_list);
        ButterKnife.bind(this);
        // The header's menu area is hidden on this screen, so the result list offers no popup
        // navigation.
        LinearLayout menuLayout = Headerlayout.findViewById(R.id.menu);
        menuLayout.setVisibility(View.INVISIBLE);

        db = AppDatabase.getAppDatabase(this);
        SearchString = getIntent().getStringExtra("Search");
        // A search for oil becomes %oil%, which is the form handed to the database query.
        SearchText = "%" + SearchString + "%";
        navi.setText(String.format("%s", "Search Result for " + '"' + SearchString + '"'));
        Productlist = new ArrayList<>();

        Get_Produclist();

        Productlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A search result has no category path, so both category extras are sent as empty
                // strings and the product is identified by its name and ID.
                startActivity(new Intent(Search_ProductList_Activity.this, ProductDetails_Activity.class)
                        .putExtra("Category", "")
                        .putExtra("SubCategory", "")
                        .putExtra("ProductName", Productlist.get(position).getProductName())
                        .putExtra("ProductID", Productlist.get(position).getId()));
            }
        });

    }

    private void Get_Produclist() {
        Productlist = Transaction.getSearchResult(db, SearchText);
        if (Productlist.size() == 0) {
            // With no rows there is nothing to list; dismissing the alert finishes this screen and
            // returns to the one below it.
            alert.showAlertbox("No Products found for this search");
            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
        }else {
            Productlistview.setAdapter(new list_Adapter(Search_ProductList_Activity.this, Productlist));
        }
    }


    @Override
    protected void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }

    public void Menu(View view) {

    }

}
