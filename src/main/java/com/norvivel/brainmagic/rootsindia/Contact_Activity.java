/*
 * Shows the contact screen layout and offers the same popup navigation as the other screens, with
 * the Contact entry hidden. Menu builds the popup on each call, maps each item id to the activity
 * it opens, and starts that activity on top of this one.
 */
package com.norvivel.brainmagic.rootsindia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

public class Contact_Activity extends AppCompatActivity {

    private TextView weblink;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        // The lookup has to come after setContentView; before it, findViewById would return null.
        weblink=findViewById(R.id.weblink);
    }

    public void Menu(View view)
    {
        PopupMenu popup = new PopupMenu(Contact_Activity.this, view);
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                menu.dismiss();
            }
        });


        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                // Each listed case returns true to mark the click as consumed. Any other id falls
                // to default and returns false, leaving the click to other handlers.
                switch (item.getItemId()) {

                    case R.id.about:

                        Intent about= new Intent(Contact_Activity.this,About_Activity.class);
                        startActivity(about);
                        return true;

                    case R.id.home:

                        Intent home= new Intent(Contact_Activity.this,Home_Activity.class);
                        startActivity(home);
                        return true;

                    case R.id.whats:

                        Intent whatsnew= new Intent(Contact_Activity.this,WhatsNew_Activity.class);
                        startActivity(whatsnew);
                        return true;

                    case R.id.videos:

                        Intent videos= new Intent(Contact_Activity.this,VideoCategory_Activity.class);
                        startActivity(videos);
                        return true;

                    case R.id.products:

                        Intent products= new Intent(Contact_Activity.this,ProductActivity.class);
                        startActivity(products);
                        return true;

                    case R.id.contact:

                        // This would stack a new instance of this same screen, but the contact
                        // item is hidden below, so this popup never offers it.
                        Intent contact= new Intent(Contact_Activity.this,Contact_Activity.class);
                        startActivity(contact);
                        return true;

                    case R.id.appointment:

                        Intent appoint= new Intent(Contact_Activity.this,Appointment_Activity.class);
                        startActivity(appoint);
                        return true;

                    case R.id.search:

                        Intent search= new Intent(Contact_Activity.this, Search_Products_Activity.class);
                        startActivity(search);
                        return true;

                    default:
                        return false;
                }
            }
        });

        // The menu is inflated after the listeners are set but before the contact item is looked
        // up, because findItem needs the inflated items.
        popup.inflate(R.menu.pop_menu);
        popup.getMenu().findItem(R.id.contact).setVisible(false);
        // Displays the popup against the anchor view that was passed to Menu.
        popup.show();

    }

}
