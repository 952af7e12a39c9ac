/*
 * Takes a search term from the user and hands it to the result screen, and offers a popup menu for
 * moving between the app's main screens. Search_Products is the search button's handler: it reads
 * the text field, rejects only an empty string, and passes the raw text as the "Search" extra,
 * which Search_ProductList_Activity reads. Menu builds the popup anew on each call and hides the
 * entry for this screen.
 */
package com.norvivel.brainmagic.rootsindia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import toaster.Toasts;

public class Search_Products_Activity extends AppCompatActivity {
    @BindView(R.id.search_text)
    EditText SearchText;

    Toasts toasts = new Toasts(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_products);
        ButterKnife.bind(this);
    }

    public void Search_Products(View view) {
        String search_string = SearchText.getText().toString();
        // Only a zero-length field is rejected; a lone space has length 1 and is searched as
        // typed.
        if (search_string.length() == 0) {
            toasts.ShowErrorToast("Search field cannot be empty");
        } else {
            // The text is passed unchanged, and the result screen adds the % wildcards itself.
            startActivity(new Intent(Search_Products_Activity.this, Search_ProductList_Activity.class).putExtra("Search", search_string));
        }
    }

    /**
     * Takes a View so it can be a layout click handler; the popup is anchored to that view and
     * rebuilt on every tap.
     */
    public void Menu(View view) {


        PopupMenu popup = new PopupMenu(this, view);
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                menu.dismiss();
            }
        });
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each known item opens its screen and returns true to mark the click handled; any
                // other id falls through to false.
                switch (item.getItemId()) {

                    case R.id.home:
                        Intent homeIntent = new Intent(Search_Products_Activity.this, Home_Activity.class);
                        startActivity(homeIntent);
                        return true;

                    case R.id.products:
                        Intent productsIntent = new Intent(Search_Products_Activity.this, ProductActivity.class);
                        startActivity(productsIntent);
                        return true;

                    case R.id.search:
                        Intent searchIntent = new Intent(Search_Products_Activity.this, Search_Products_Activity.class);
                        startActivity(searchIntent);
                        return true;

                    case R.id.videos:
                        Intent videosIntent = new Intent(Search_Products_Activity.this, VideoCategory_Activity.class);
                        startActivity(videosIntent);
                        return true;

                    case R.id.whats:
                        Intent whatsIntent = new Intent(Search_Products_Activity.this, WhatsNew_Activity.class);
                        startActivity(whatsIntent);
                        return true;

                    case R.id.appointment:
                        Intent appointmentIntent = new Intent(Search_Products_Activity.this, Appointment_Activity.class);
                        startActivity(appointmentIntent);
                        return true;

                    case R.id.about:
                        Intent aboutIntent = new Intent(Search_Products_Activity.this, About_Activity.class);
                        startActivity(aboutIntent);
                        return true;

                    case R.id.contact:
                        Intent contactIntent = new Intent(Search_Products_Activity.this, Contact_Activity.class);
                        startActivity(contactIntent);
                        return true;
                }
                return false;

            }
        });
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_menu, popup.getMenu());
        // Must run after inflate, since the item exists only once the menu resource is inflated;
        // hiding it keeps the menu from opening a second search screen over this one.
        popup.getMenu().findItem(R.id.search).setVisible(false);
        popup.show();
    }
}
