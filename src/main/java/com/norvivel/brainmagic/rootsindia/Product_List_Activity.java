/*
 * Lists the products of one category and subcategory from the local database and opens the detail
 * screen for a tapped row. onCreate reads the extras, shows the category in the header, loads the
 * rows through Get_Produclist and attaches a click listener. That listener forwards the category
 * path, product name and product id. The header's menu button is made invisible here, and the
 * database is released in onDestroy.
 */
package com.norvivel.brainmagic.rootsindia;

import adapter.list_Adapter;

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

public class Product_List_Activity extends AppCompatActivity {

    @BindView(R.id.productlistview)
    ListView Productlistview;
    @BindView(R.id.navi)
    TextView navi;
    @BindView(R.id.toolbar)
    LinearLayout Headerlayout;

    String SubCategory,Category;
    int ProductID;
    List<Product> Productlist;

    AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);

        LinearLayout btn_menu = Headerlayout.findViewById(R.id.menu);
        // INVISIBLE keeps the button's space in the header, whereas GONE would remove it.
        btn_menu.setVisibility(View.INVISIBLE);

        db = AppDatabase.getAppDatabase(this);

        Category = getIntent().getStringExtra("Category");
        SubCategory = getIntent().getStringExtra("SubCategory");
        ProductID = getIntent().getIntExtra("ProductID", 0);

        // With Category "Tools" the header reads "Tools >>"; a missing extra prints "null >>".
        navi.setText(String.format("%s >>", Category));

        // The field starts as an empty list, so it is never null even if the query throws.
        Productlist = new ArrayList<>();
        Get_Produclist();

        Productlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                // position indexes the same list object the adapter was built from, so the tapped
                // row and the forwarded product stay aligned.
                startActivity(new Intent(Product_List_Activity.this,ProductDetails_Activity.class).putExtra("Category",Category).putExtra("SubCategory",SubCategory).putExtra("ProductName",Productlist.get(position).getProductName()).putExtra("ProductID",Productlist.get(position).getId()));
            }
        });

    }
    private void Get_Produclist()
    {
        try
        {
            // If the query or adapter setup throws, the trace is printed and the list view gets no
            // adapter, so it shows no rows.
            Productlist = Transaction.getProductlist(db, Category, SubCategory);
            Productlistview.setAdapter(new list_Adapter(this, Productlist));
        }
        catch (Exception ex){
           ex.printStackTrace();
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
