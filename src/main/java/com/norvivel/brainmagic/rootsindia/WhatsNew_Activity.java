/*
 * Lists new products fetched from the server and opens a product detail screen for a tapped row.
 * onCreate binds the ListView, reads Category, SubCategory and ProductID extras, then calls
 * Get_WhatsNew, which enqueues a request while a non-cancelable progress dialog is up. A Success
 * reply stores the items in Whatnew_list and sets the adapter; every other outcome, including a
 * failed call or an exception while sending, shows an alert whose dismissal finishes the activity.
 * Tapping a row sends that item's category, subcategory, name and id to productwhatsnewActivity,
 * and Menu shows a popup navigation menu with the whats entry hidden.
 */
package com.norvivel.brainmagic.rootsindia;

import adapter.Whatnew_Adapter;

import alert.Alertbox;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import model.whatsnew.Datum;
import model.whatsnew.WhatsNewResult;

import selvafen.sqlitedatabase.AppDatabase;

import retroclient.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhatsNew_Activity extends AppCompatActivity {
//////////////////////////////////////////////////////////////////// Initialization /////////////////////////////////////////////////////////////////////


    Alertbox alert=new Alertbox(this);

    AppDatabase db;

    /**
     * Set only by a Success reply; the row click handler reads the tapped item from it by
     * position, matching the adapter built over the same list.
     */
    private List<Datum> Whatnew_list;

    String Category,SubCategory;

    int ProductID;

    @BindView(R.id.listview)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new);
        ButterKnife.bind(this);

        db= AppDatabase.getAppDatabase(this);

        Category=getIntent().getStringExtra("Category");
        SubCategory=getIntent().getStringExtra("SubCategory");
        // Defaults to 0 when the launching intent carries no ProductID.
        ProductID=getIntent().getIntExtra("ProductID",0);

        // Get_WhatsNew only enqueues the request and returns, so the click listener below is
        // attached before any rows can appear.
        Get_WhatsNew();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every extra here comes from the tapped item itself, not from the Category,
                // SubCategory or ProductID this activity was launched with.
                startActivity(new Intent(WhatsNew_Activity.this,productwhatsnewActivity.class)
                .putExtra("Category",Whatnew_list.get(position).getProductCategory())
                .putExtra("SubCategory",Whatnew_list.get(position).getProductSubCategory())
                .putExtra("ProductName",Whatnew_list.get(position).getProductName())
                .putExtra("ProductID",Whatnew_list.get(position).getId()));

            }
        });

    }


    private void Get_WhatsNew()
    {
        try
        {
            final ProgressDialog progressDialog = new ProgressDialog(WhatsNew_Activity.this);
            progressDialog.setMessage("Loading data... please wait...");
            // Non-cancelable, so it stays up until a branch of onResponse or onFailure dismisses
            // it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // The call takes no argument, so the same list is requested whatever extras launched
            // this screen.
            RetroClient.getApiService().WHATS_NEW_RESULT_CALL()
            .enqueue(new Callback<WhatsNewResult>() {
                @Override
                public void onResponse(Call<WhatsNewResult> call, Response<WhatsNewResult> response)
                {
                    // An HTTP error with no body or a missing result reads as "".
                    String result= response.body() == null || response.body().getResult() == null ? "" : response.body().getResult();

                    // A missing body or result arrives here as the empty string and falls to
                    // default, the server-error path.
                    switch (result)
                    {
                        case "Success":
                            progressDialog.dismiss();


                            // Kept in the field so the click handler can turn a row position into
                            // the product's details.
                            Whatnew_list=response.body().getData();

                            listView.setAdapter(new Whatnew_Adapter(WhatsNew_Activity.this,Whatnew_list));

                            break;

                        case "NotSuccess":
                            progressDialog.dismiss();

                            alert.showAlertbox("No Products Found");
                            // Attached after showAlertbox, so closing the No Products Found
                            // message finishes the activity rather than leaving an empty list.
                            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });

                            break;

                        // An explicit error reply and any unrecognised result string get the same
                        // server-error alert and finish on dismissal.
                        case "error":
                            progressDialog.dismiss();
                            alert.showAlertbox(getString(R.string.ServerErrorMessage));
                            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                            break;

                        default:
                            progressDialog.dismiss();
                            alert.showAlertbox(getString(R.string.ServerErrorMessage));
                            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });

                            break;

                    }



                }

                // Retrofit calls this when no HTTP reply could be read, such as a network or
                // conversion failure; the outcome matches the server-error branches.
                @Override
                public void onFailure(Call<WhatsNewResult> call, Throwable t)
                {
                    progressDialog.dismiss();
                    progressDialog.dismiss();
                    alert.showAlertbox(getString(R.string.ServerErrorMessage));
                    alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                }
            });







        }
        catch (Exception e) {
            // Only exceptions thrown while creating the dialog or building and enqueuing the
            // request reach here; failures inside the callbacks are not caught by this block.
            Log.v("Download Exception", e.getMessage());
            alert.showAlertbox(getString(R.string.ServerErrorMessage));
            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }

    }






//////////////////////////////////////////////////////////////////////// Menu Creation //////////////////////////////////////////////////////////////////

    public void Menu(View v)
    {
        // Create a PopupMenu, giving it the clicked view for an anchor
        PopupMenu popup = new PopupMenu(this, v);


        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                menu.dismiss();
            }
        });

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                // Handled items start their screen and return true. Unknown ids return false.
                switch(item.getItemId()) {

                    // Each known item starts its screen and returns true; unknown ids return
                    // false, as the switch's default shows.
                    case R.id.home:
                        Intent Homeintent=new Intent(WhatsNew_Activity.this,Home_Activity.class);
                        startActivity(Homeintent);
                        return true;

                    // Starts another instance of this same activity; the popup hides this entry
                    // before it is shown.
                    case R.id.whats:
                        Intent whatintent=new Intent(WhatsNew_Activity.this,WhatsNew_Activity.class);
                        startActivity(whatintent);
                        return true;

                    case R.id.about:
                        Intent aboutintent=new Intent(WhatsNew_Activity.this,About_Activity.class);
                        startActivity(aboutintent);
                        return true;

                    case R.id.appointment:
                        Intent appointmentintent=new Intent(WhatsNew_Activity.this,Appointment_Activity.class);
                        startActivity(appointmentintent);
                        return true;

                    case R.id.contact:
                        Intent contactintent=new Intent(WhatsNew_Activity.this,Contact_Activity.class);
                        startActivity(contactintent);
                        return true;

                    case R.id.videos:
                        Intent videoCategoryintent=new Intent(WhatsNew_Activity.this,VideoCategory_Activity.class);
                        startActivity(videoCategoryintent);
                        return true;

                    case R.id.products:
                        Intent Productitent=new Intent(WhatsNew_Activity.this,ProductActivity.class);
                        startActivity(Productitent);

                        return true;

                    case R.id.search:
                        Intent Searchintent=new Intent(WhatsNew_Activity.this,Search_Products_Activity.class);
                        startActivity(Searchintent);
                        return true;

                    default:
                        return false;

                }
            }
        });

        // Listeners are set before inflating; inflate fills the popup from pop_menu.
        popup.inflate(R.menu.pop_menu);
        // Hiding R.id.whats removes this screen's own entry from the popup it shows.
        popup.getMenu().findItem(R.id.whats).setVisible(false);

        popup.show();
    }







}
