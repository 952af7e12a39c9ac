/*
 * Shows the videos of one category and hands a chosen video to the player screen. onCreate reads
 * the category from the launching intent, wires the list's click handler and, when CheckInternet
 * reports a connection, calls Get_Videos, which sends an asynchronous request while a
 * non-cancelable progress dialog is up. A Success reply fills Videos_list and the ListView
 * adapter; any other reply, a failed call or an exception while sending shows an alert whose
 * dismissal finishes the activity. A click looks up the tapped entry in Videos_list, extracts a
 * YouTube video id from its URL with getVideoId and starts Video_player_Activity with that id.
 * Menu builds a popup navigation menu with the videos entry hidden.
 */
package com.norvivel.brainmagic.rootsindia;

import adapter.Videos_Adapter;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.videos.Datum;
import model.videos.VideosResult;

import network.NetworkConnection;

import retroclient.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Videos_Activity extends AppCompatActivity
{
////////////////////////////////////////////////////////////////////////// Initialization ///////////////////////////////////////////////////////


    Alertbox alert=new Alertbox(this);
    /**
     * Consulted both before fetching the list and again before opening a video, so each check
     * reflects connectivity at that moment rather than at startup.
     */
    NetworkConnection network = new NetworkConnection(Videos_Activity.this);

    @BindView(R.id.categorieslistview)
    ListView Videos_listView;

    /**
     * Assigned only when the server answers Success; until then it is null and the list view has
     * no adapter, so no rows can be clicked.
     */
    private List<Datum> Videos_list;


    String VideoCategory;

    final Pattern p = Pattern.compile("^\\d+");





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        ButterKnife.bind(this);




        // A missing extra yields null, which Get_Videos passes unchanged to the API call.
        VideoCategory=getIntent().getStringExtra("VideoCategory");

        Videos_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position comes from the adapter that was built over this same Videos_list,
                // so it always indexes a valid entry.
                String url=Videos_list.get(position).getVideoURL();

                String videoID=getVideoId(url);

                // getVideoId never returns null, so this one check covers a blank URL, a null URL
                // and a URL that matches no YouTube form.
                if(videoID.equals(""))
                {
                    alert.showAlertbox("Error in loading video");
                }
                else if(network.CheckInternet())
                {
                    // Only the extracted eleven-character id travels to the player, under the
                    // extra key VideoID, not the full URL.
                    startActivity(new Intent(Videos_Activity.this,Video_player_Activity.class)
                            .putExtra("VideoID",videoID));

                }
                else
                {
                    alert.showAlertbox(getString(R.string.NoNetowrk));
                }

            }
        });

        // Without a connection the alert is shown but the activity stays open with an empty list,
        // unlike the server-error paths that finish it.
        if(network.CheckInternet())
        {
            Get_Videos(VideoCategory);
        }
        else {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }
    }


    private void Get_Videos(String category)
    {
        try
        {
            final ProgressDialog progressDialog = new ProgressDialog(Videos_Activity.this);
            progressDialog.setMessage("Loading data... please wait...");
            // Non-cancelable, so the user cannot close it; every branch of onResponse and
            // onFailure dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // enqueue returns at once; the reply arrives later in onResponse or onFailure, and
            // everything after the request happens inside those callbacks.
            RetroClient.getApiService().VIDEOS_RESULT_CALL(category)
                    .enqueue(new Callback<VideosResult>() {
                        @Override
                        public void onResponse(Call<VideosResult> call, Response<VideosResult> response)
                        {
                            // An HTTP error with no body or a missing result reads as "".
                            String result= response.body() == null || response.body().getResult() == null ? "" : response.body().getResult();

                            // A missing body or result becomes the empty string and falls to
                            // default, so it is handled exactly like a server error.
                            switch (result)
                            {
                                case "Success":
                                    progressDialog.dismiss();


                                    // Stored in the field so the click handler can map a row
                                    // position back to its video URL.
                                    Videos_list=response.body().getData();

                                    Videos_listView.setAdapter(new Videos_Adapter(Videos_Activity.this,Videos_list));

                                    break;

                                case "NotSuccess":
                                    progressDialog.dismiss();

                                    alert.showAlertbox("No data found!");
                                    // The dismiss listener is attached after showAlertbox, so
                                    // closing the No data found message ends this screen instead
                                    // of leaving an empty list.
                                    alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            finish();
                                        }
                                    });

                                    break;

                                // An explicit error reply and any unrecognised result string get
                                // the same server-error alert and finish on dismissal.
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

                        // Retrofit calls this when no HTTP reply could be read, such as a network
                        // or conversion failure; the outcome matches the server-error branches.
                        @Override
                        public void onFailure(Call<VideosResult> call, Throwable t)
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
            // request reach here; errors inside the callbacks are not caught by this block.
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


    //////////////////////////////////////////////////////////////////////////////////////////////// Get Video ID from Url //////////////////////////////////////////////////////////////////////////////////////////////////////////

    static final String reg = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})" ;

    /**
     * Returns the first video id found in the link, or the empty string when the link is null,
     * blank or matches none of the youtube.com, youtube-nocookie.com or youtu.be forms in reg. The
     * id is captured group 1, exactly eleven letters, digits, underscores or hyphens; for example
     * a youtu.be/ path followed by abcDEF12345_x yields abcDEF12345 because only eleven characters
     * are taken and the trailing _x is ignored.
     */
    public static String getVideoId(String link){
        String videoId = "";

        if (link != null && link.trim().length() > 0)
        {
            // CASE_INSENSITIVE lets a host such as YouTube.com match too; the pattern is compiled
            // again on each call.
            Pattern pattern = Pattern.compile(reg,Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(link);
            // find searches anywhere in the string rather than requiring the whole link to match,
            // so prefixes and extra query parameters around the id do not prevent a match.
            if(matcher.find()){
                return matcher.group(1);
            }
        }
        return videoId;
    }





























//////////////////////////////////////////////////////////////////// Meu Creation /////////////////////////////////////////////////////////////////////////////////////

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

        // Each known item starts its screen and returns true to consume the click; an unknown id
        // returns false.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch(item.getItemId()) {

                    case R.id.whats:
                        Intent whatintent=new Intent(Videos_Activity.this,WhatsNew_Activity.class);
                        startActivity(whatintent);
                        return true;

                    case R.id.about:
                        Intent aboutintent=new Intent(Videos_Activity.this,About_Activity.class);
                        startActivity(aboutintent);
                        return true;

                    case R.id.appointment:
                        Intent appointmentintent=new Intent(Videos_Activity.this,Appointment_Activity.class);
                        startActivity(appointmentintent);
                        return true;

                    case R.id.contact:
                        Intent contactintent=new Intent(Videos_Activity.this,Contact_Activity.class);
                        startActivity(contactintent);
                        return true;

                    case R.id.videos:
                        Intent videoCategoryintent=new Intent(Videos_Activity.this,VideoCategory_Activity.class);
                        startActivity(videoCategoryintent);
                        return true;

                    case R.id.products:
                        Intent Productitent=new Intent(Videos_Activity.this,ProductActivity.class);
                        startActivity(Productitent);

                        return true;

                    case R.id.search:
                        Intent Searchintent=new Intent(Videos_Activity.this,Search_Products_Activity.class);
                        startActivity(Searchintent);
                        return true;

                    case R.id.home:
                        Intent Homeintent=new Intent(Videos_Activity.this,Home_Activity.class);
                        startActivity(Homeintent);
                        return true;

                    default:
                        return false;

                }
            }
        });

        // Inflating fills the popup from pop_menu; hiding R.id.videos afterwards removes the video
        // categories entry from the popup this screen shows.
        popup.inflate(R.menu.pop_menu);
        popup.getMenu().findItem(R.id.videos).setVisible(false);

        popup.show();
    }








}
