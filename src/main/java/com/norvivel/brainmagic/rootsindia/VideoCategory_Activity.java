/*
 * Lists video categories fetched from a server and lets the user move to other screens through a
 * popup menu. onCreate checks connectivity first. With a connection, Get_VideoCategory shows a
 * modal progress dialog and sends the request asynchronously, and its callback either fills the
 * list view or shows an alert. Each failure inside Get_VideoCategory ends in an alert whose
 * dismissal finishes the activity; without a connection the alert is shown but the screen stays
 * open.
 */
package com.norvivel.brainmagic.rootsindia;

import adapter.VideoCategory_Adapter;

import alert.Alertbox;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import model.videocategory.Datum;
import model.videocategory.VideoCategory;

import network.NetworkConnection;

import retroclient.RetroClient;

import retrofit2.Call;
import retrofit2.Response;

public class VideoCategory_Activity extends AppCompatActivity {
    @BindView(R.id.categorieslistview)
    ListView cat_listView;
    NetworkConnection network = new NetworkConnection(this);
    Alertbox alert = new Alertbox(this);
    /**
     * Set only from a successful response, then handed to the adapter.
     */
    private List<Datum> VideoCategory_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_category);
        ButterKnife.bind(this);
        // Without a connection no request is sent; this alert gets no dismiss listener, so the
        // screen stays open with an empty list.
        if (network.CheckInternet()) {
            Get_VideoCategory();
        } else {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }
    }

    private void Get_VideoCategory() {
        try {
            // Final so that the callbacks, which run later, can dismiss it.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading data... please wait...");
            // Not cancelable, so the user cannot close it; only the callbacks below remove it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            retrofit2.Call<VideoCategory> listCall = RetroClient.getApiService().VIDEO_CATEGORY_CALL();
            // enqueue returns at once and the callback runs when the call completes; Retrofit on
            // Android delivers it on the main thread, which lets it touch views and dialogs
            // directly.
            listCall.enqueue(new retrofit2.Callback<VideoCategory>() {
                @Override
                public void onResponse(Call<VideoCategory> call, Response<VideoCategory> response) {

                    // The server's result string picks the branch. Matching is exact and
                    // case-sensitive, so a value such as "success" lands in default, as does an
                    // HTTP error with no body or a missing result.
                    switch (response.body() == null || response.body().getResult() == null ? "" : response.body().getResult()) {
                        case "Success":
                            progressDialog.dismiss();
                            // body() is non-null here, since a null body switches on the empty
                            // string and lands in default.
                            VideoCategory_list = response.body().getData();
                            cat_listView.setAdapter(new VideoCategory_Adapter(VideoCategory_Activity.this, VideoCategory_list));
                            break;

                        // The server answered but reported no data; dismissing the alert closes
                        // the screen.
                        case "NotSuccess":
                            progressDialog.dismiss();
                            alert.showAlertbox("No data found!");
                            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    finish();
                                }
                            });
                            break;

                        // Handled exactly like default: a server-error alert, then finish on
                        // dismissal.
                        case "error":
                            progressDialog.dismiss();
                            alert.showAlertbox(getString(R.string.ServerErrorMessage));
                            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    finish();
                                }
                            });
                            break;

                        default:
                            progressDialog.dismiss();
                            alert.showAlertbox(getString(R.string.ServerErrorMessage));
                            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    finish();
                                }
                            });
                            break;
                    }
                }

                @Override
                public void onFailure(Call<VideoCategory> call, Throwable t) {
                    progressDialog.dismiss();
                    progressDialog.dismiss();
                    alert.showAlertbox(getString(R.string.ServerErrorMessage));
                    alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });

                }

            });
        } catch (Exception e) {
            Log.v("Download Exception", e.getMessage());
            alert.showAlertbox(getString(R.string.ServerErrorMessage));
            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
        }

    }

    /**
     * Same popup as the other screens, rebuilt on each tap and anchored to the tapped view; each
     * known item starts its screen and returns true, and any other id returns false.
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
                switch (item.getItemId()) {

                    case R.id.home:
                        Intent homeIntent = new Intent(VideoCategory_Activity.this, Home_Activity.class);
                        startActivity(homeIntent);
                        return true;

                    case R.id.products:
                        Intent productsIntent = new Intent(VideoCategory_Activity.this, ProductActivity.class);
                        startActivity(productsIntent);
                        return true;

                    case R.id.search:
                        Intent searchIntent = new Intent(VideoCategory_Activity.this, Search_Products_Activity.class);
                        startActivity(searchIntent);
                        return true;

                    case R.id.videos:
                        Intent videosIntent = new Intent(VideoCategory_Activity.this, VideoCategory_Activity.class);
                        startActivity(videosIntent);
                        return true;

                    case R.id.whats:
                        Intent whatsIntent = new Intent(VideoCategory_Activity.this, WhatsNew_Activity.class);
                        startActivity(whatsIntent);
                        return true;

                    case R.id.appointment:
                        Intent appointmentIntent = new Intent(VideoCategory_Activity.this, Appointment_Activity.class);
                        startActivity(appointmentIntent);
                        return true;

                    case R.id.about:
                        Intent aboutIntent = new Intent(VideoCategory_Activity.this, About_Activity.class);
                        startActivity(aboutIntent);
                        return true;

                    case R.id.contact:
                        Intent contactIntent = new Intent(VideoCategory_Activity.this, Contact_Activity.class);
                        startActivity(contactIntent);
                        return true;
                }
                return false;

            }
        });
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_menu, popup.getMenu());
        // Hidden after inflation so that this screen's menu cannot open a second video category
        // screen on top of itself.
        popup.getMenu().findItem(R.id.videos).setVisible(false);
        popup.show();
    }

}
