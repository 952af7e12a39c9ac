/*
 * Runs the home screen: it shows two asset images, sends button and popup-menu taps to the other
 * screens, and keeps a local SQLite copy of the product and contact lists in step with an online
 * service. On creation it reads the "Update" flag from the "Preference_Roots" preferences and
 * starts a download while that flag is false. StartUpdates checks the network, and Update_SQLiteDB
 * fetches the data through Retrofit and rewrites both tables. Each failure path opens a dialog
 * whose OK button calls StartUpdates again. The database handle is taken in onCreate and released
 * in onDestroy.
 */
package com.norvivel.brainmagic.rootsindia;

import alert.Alertbox;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import apiservice.APIService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

import model.productscontacts.Contact;
import model.productscontacts.Product;
import model.productscontacts.ProductsContacts;

import network.NetworkConnection;

import selvafen.sqlitedatabase.AppDatabase;
import selvafen.transaction.Transaction;

import retroclient.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home_Activity extends AppCompatActivity
{
    /**
     * Holds the "Update" flag that decides whether onCreate starts a download; editor is used for
     * every write to it, and each write is followed by apply().
     */
    SharedPreferences myshare;
    SharedPreferences.Editor editor;
    @BindView(R.id.toolbar)
    LinearLayout Headerlayout;
    @BindView(R.id.appointment_image)
    CircularImageView circularImageView_app;
    @BindView(R.id.update_image)
    CircularImageView circularImageView_update;
    /**
     * Time of the last Back press in milliseconds. It is static, so it starts at 0 and is kept
     * across instances of this activity within the process.
     */
    private static long back_pressed;
    private static final int TIME_DELAY = 2000;
    AppDatabase db;
    /**
     * Both helpers are built during field initialisation, with this activity as their context.
     */
    NetworkConnection network = new NetworkConnection(this);
    Alertbox alert = new Alertbox(this);
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // Picasso reads these images from the APK's assets folder; if loading fails, the view
        // shows the no_image drawable instead.
        String imgPath1 = "file:///android_asset/app.jpg";
        Picasso.with(this).load(imgPath1).error(R.drawable.no_image).into(circularImageView_app);
        String imgPath2 = "file:///android_asset/pupdate.jpg";
        Picasso.with(this).load(imgPath2).error(R.drawable.no_image).into(circularImageView_update);
        LinearLayout toolbar = Headerlayout.findViewById(R.id.menu);
        myshare = getSharedPreferences("Preference_Roots",MODE_PRIVATE);
        editor = myshare.edit();
        db = AppDatabase.getAppDatabase(Home_Activity.this);
        // The flag defaults to false, so the first launch, and any launch after a failed download,
        // starts an update. Once a download has set it to true, only Check_Update refreshes the
        // data.
        boolean check = myshare.getBoolean("Update",false);
        if(check == false)
            StartUpdates();
    }
    /**
     * Looks up a drawable resource id by name in this package; Android returns 0 when no drawable
     * of that name exists.
     */
    public int getImage(String imageName)
    {
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }
    /**
     * Every refresh starts here: onCreate, Check_Update and the retry button. Without a connection
     * it only shows the no-network message and leaves the flag unchanged.
     */
    public void StartUpdates()
    {
        if(network.CheckInternet())
            Update_SQLiteDB();
        else
            alert.showAlertbox(getString(R.string.NoNetowrk));
    }
    public void Product_Catalogue(View view)
    {
         startActivity(new Intent(Home_Activity.this,ProductActivity.class));
    }
    /**
     * Shows the popup menu anchored at the tapped view. Each known item opens its screen and
     * returns true to mark the click as handled; any other id returns false.
     */
    public void Menu(View v)
    {
        PopupMenu menu = new PopupMenu(this,v);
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
                    case R.id.contact:
                        Intent intent = new Intent(Home_Activity.this,Contact_Activity.class);
                        Home_Activity.this.startActivity(intent);
                        return true;
                    case R.id.videos:
                        Intent intent1 = new Intent(Home_Activity.this,VideoCategory_Activity.class);
                        Home_Activity.this.startActivity(intent1);
                        return true;
                    case R.id.search:
                        Intent intent2 = new Intent(Home_Activity.this,Search_Products_Activity.class);
                        Home_Activity.this.startActivity(intent2);
                        return true;
                    case R.id.products:
                        Intent intent3 = new Intent(Home_Activity.this,ProductActivity.class);
                        Home_Activity.this.startActivity(intent3);
                        return true;
                    case R.id.appointment:
                        Intent intent4 = new Intent(Home_Activity.this,Appointment_Activity.class);
                        Home_Activity.this.startActivity(intent4);
                        return true;
                    case R.id.about:
                        Intent intent5 = new Intent(Home_Activity.this,About_Activity.class);
                        Home_Activity.this.startActivity(intent5);
                        return true;
                    case R.id.whats:
                        Intent intent6 = new Intent(Home_Activity.this,WhatsNew_Activity.class);
                        Home_Activity.this.startActivity(intent6);
                        return true;
                    default:
                        return false;
                }
            }
        });
        menu.inflate(R.menu.pop_menu);
        // The Home item is hidden because this screen is already home.
        menu.getMenu().findItem(R.id.home).setVisible(false);
        menu.show();
    }
    @Override
    protected void onDestroy()
    {
        // Releases the database instance that onCreate obtained through
        // AppDatabase.getAppDatabase, before the activity is torn down.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
    @Override
    public void onBackPressed()
    {
        // Exiting needs two presses within TIME_DELAY. After a press at 10,000 ms, a second press
        // at 11,500 ms passes 10,000 + 2000 > 11,500 and exits, while one at 12,500 ms only shows
        // the hint again. On the first press in the process back_pressed is 0, so the hint shows.
        if (back_pressed + TIME_DELAY > System.currentTimeMillis())
        {
            super.onBackPressed();
        }
        else
        {
            LayoutInflater layoutInflater = getLayoutInflater();
            // The toast uses a custom layout stretched across the top of the screen in place of
            // the default toast view.
            View customToastroot = layoutInflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_container));
            TextView text = customToastroot.findViewById(R.id.text);
            text.setText("Press 'Back' once again to exit!");
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(customToastroot);
            toast.show();
        }
        // Recorded after both branches, so each press starts a new two-second window.
        back_pressed = System.currentTimeMillis();
    }
    /**
     * Downloads products and contacts in one asynchronous Retrofit call and replaces the local
     * tables with them. The user cannot cancel the progress dialog, so each callback branch
     * dismisses it itself.
     */
    private void Update_SQLiteDB()
    {
        try
        {
            final ProgressDialog progressDialog = new ProgressDialog(Home_Activity.this);
            progressDialog.setMessage("Downloading data from online database please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            APIService apiservice = RetroClient.getApiService();
            Call<ProductsContacts> listCall = apiservice.PRODUCTS_CONTACTS_CALL();
            // enqueue returns at once. Retrofit delivers onResponse or onFailure later on the
            // Android main thread, which is why the callbacks can show dialogs directly.
            listCall.enqueue(new Callback<ProductsContacts>() {
                @Override
                public void onResponse(Call<ProductsContacts> call, Response<ProductsContacts> response)
                {
                    // The result string is matched exactly. Anything other than "Success" is
                    // treated as a failure, as is an HTTP error with no body or a missing result.
                    switch (response.body() == null || response.body().getResult() == null ? "" : response.body().getResult())
                    {
                        case "Success":
                            // Both tables are cleared only on a "Success" answer, so a failed
                            // download keeps the stored copy.
                            Transaction.deletePrducts(db);
                            Transaction.deleteContacts(db);
                            // A missing product list leaves the product table empty but does not
                            // by itself count as a failure.
                            if(response.body().getProduct() != null)
                            {
                                List<Product> product = response.body().getProduct();
                                Transaction.addProducts(db, product);
                            }
                            // Success depends on the contact list. Only when it is present is the
                            // Update flag set to true; otherwise the flag keeps its previous value
                            // and the retry dialog opens.
                            if(response.body().getContact() != null)
                            {
                                List<Contact> contact = response.body().getContact();
                                Transaction.addContacts(db, contact);
                                editor.putBoolean("Update",true);
                                editor.apply();
                                progressDialog.dismiss();
                                alert.showAlertbox("Products updated Successfully");
                            }
                            else
                            {
                                progressDialog.dismiss();
                                showAlertbox(getString(R.string.download_failed));
                            }
                            break;
                        // An "error" result is handled like any other unrecognised result: the
                        // flag is cleared so the next launch tries again, and the retry dialog
                        // opens.
                        case "error":
                            progressDialog.dismiss();
                            editor.putBoolean("Update", false);
                            editor.apply();
                            showAlertbox(getString(R.string.download_failed));
                            break;
                        default:
                            progressDialog.dismiss();
                            editor.putBoolean("Update",false);
                            editor.apply();
                            showAlertbox(getString(R.string.download_failed));
                    }
                }
                @Override
                public void onFailure(Call<ProductsContacts> call, Throwable t)
                {
                    progressDialog.dismiss();
                    editor.putBoolean("Update",false);
                    editor.apply();
                    showAlertbox(getString(R.string.download_failed));
                }
            });
        }
        catch (Exception e)
        {
            // Only exceptions thrown while building or queueing the call reach this block;
            // failures inside the callbacks do not.
            Log.v("Download Exception",e.getMessage());
            editor.apply();
            showAlertbox(getString(R.string.download_failed));
        }
    }
    /**
     * Shows a dialog with the message that the user cannot dismiss by tapping outside it. OK calls
     * StartUpdates again as a retry, and Cancel only closes the dialog. Success and no-network
     * messages go through the Alertbox helper instead, so they offer no retry.
     */
    public void showAlertbox(String message)
    {
        AlertDialog alertDialog = new AlertDialog.Builder(Home_Activity.this).create();
        View v = getLayoutInflater().inflate(R.layout.alertdownload,null);
        alertDialog.setView(v);
        alertDialog.setCancelable(false);
        TextView text = v.findViewById(R.id.textView1);
        Button dialogButton = v.findViewById(R.id.okay);
        Button cancelbutton = v.findViewById(R.id.cancel);
        text.setText(message);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                StartUpdates();
                alertDialog.dismiss();
            }
        });
        cancelbutton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Each of these button handlers receives the clicked View and starts one screen.
     */
    public void Contact_Us(View view)
    {
        startActivity(new Intent(Home_Activity.this,Contact_Activity.class));
    }
    public void Search_Products(View view)
    {
        startActivity(new Intent(Home_Activity.this,Search_Products_Activity.class));
    }
    public void Appointment(View view)
    {
        startActivity(new Intent(Home_Activity.this,Appointment_Activity.class));
    }
    public void Whats_New(View view)
    {
        startActivity(new Intent(Home_Activity.this,WhatsNew_Activity.class));
    }
    /**
     * Lets the user force a refresh even when the Update flag is already true.
     */
    public void Check_Update(View view)
    {
        StartUpdates();
    }
    public void Videos(View view)
    {
        startActivity(new Intent(Home_Activity.this,VideoCategory_Activity.class));
    }
}
