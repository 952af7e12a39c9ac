/*
 * Shows one product's details from the local database. onCreate reads the intent extras and builds
 * the header text. Get_Produc_Details then loads the Product row for ProductID, fills the name,
 * the image and two HTML web views, and hides views whose source text is empty. The loaded product
 * stays in a field that the click handlers Brochure, Video and Image_View read later. Brochure and
 * Video check connectivity before leaving the screen, Menu opens a popup that starts other
 * screens, and onDestroy releases the database taken in onCreate.
 */
package com.norvivel.brainmagic.rootsindia;

import alert.Alertbox;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.productscontacts.Product;

import network.NetworkConnection;

import selvafen.sqlitedatabase.AppDatabase;
import selvafen.transaction.Transaction;

import toaster.Toasts;

import uk.co.senab.photoview.PhotoView;

/**
 * The handlers Brochure, Video, Menu and Image_View are public and take a single View, the
 * signature Android requires for handlers named in a layout's onClick attribute.
 */
public class ProductDetails_Activity extends AppCompatActivity {
    @BindView(R.id.productname)
    TextView Productname;
    @BindView(R.id.product_image)
    ImageView ProductImage;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.pdf_view)
    TextView pdf_view;
    @BindView(R.id.video_view)
    TextView video_view;
    @BindView(R.id.webview_description)
    WebView webview_description;
    @BindView(R.id.navi)
    TextView navi;
    @BindView(R.id.toolbar)
    LinearLayout Headerlayout;
    @BindView(R.id.desc_text)
    TextView desc_text;
    @BindView(R.id.web_layout)
    LinearLayout web_layout;

    /**
     * Read with getLongExtra, so a missing extra gives 0, and that value goes to the product
     * lookup unchanged.
     */
    Long ProductID;

    AppDatabase db;
    Product product;
    /**
     * Capture group 1 is the 11-character id that follows a youtube.com watch, embed or v path, or
     * a youtu.be short link.
     */
    static final String reg = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";
    NetworkConnection network=new NetworkConnection(this);
    Alertbox alert=new Alertbox(this);
    Toasts toasts=new Toasts(this);

    final Pattern p = Pattern.compile("^\\d+");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ButterKnife.bind(this);

        db = AppDatabase.getAppDatabase(this);

        ProductID = getIntent().getLongExtra("ProductID", 0);

        // An empty category gives a simpler header: the breadcrumb shows only the product name,
        // bold and centred, and the separate name view is hidden. With category "A", subcategory
        // "B" and name "C", the other branch builds "A >> B >> C".
        if(getIntent().getStringExtra("Category").equals(""))
        {
            navi.setText(String.format("%s", getIntent().getStringExtra("ProductName")));
            navi.setTypeface(navi.getTypeface(), Typeface.BOLD);
            navi.setGravity(Gravity.CENTER);
            Productname.setVisibility(View.GONE);
        }
        else {
            navi.setText(String.format("%s >> %s >> %s", getIntent().getStringExtra("Category"), getIntent().getStringExtra("SubCategory"), getIntent().getStringExtra("ProductName")));
            // Only the name view shows the product name here, so the breadcrumb is hidden.
            navi.setVisibility(View.GONE);
        }
        // A TextView must be selected before it scrolls as a marquee, when its layout sets that
        // ellipsize mode.
        navi.setSelected(true);

        // Runs after bind and the database are set up, because it reads both the bound views and
        // db.
        Get_Produc_Details();
    }

    /**
     * When no product row matches ProductID, product stays null, the Brochure and Video buttons
     * are hidden and every other view keeps its layout defaults.
     */
    private void Get_Produc_Details()
    {
        // The lookup returns directly on the calling thread, here the UI thread; null means no row
        // matched.
        product = Transaction.getProductdetails(db,ProductID);

        if (product != null) {

            // These checks call equals on the getter results, so each must be non-null. An empty
            // PDF name, video name or technical-details text hides the matching button or section.
            if(product.getPDFName().equals(""))
            {
                pdf_view.setVisibility(View.GONE);
            }
            if(product.getVideoName().equals(""))
            {
                video_view.setVisibility(View.GONE);
            }
            if(product.getTechnicalDetails().equals(""))
            {
                web_layout.setVisibility(View.GONE);
            }

            Productname.setText(product.getProductName());

            // isEmpty is used here, so a description of only spaces still shows both the label and
            // its web view.
            if(product.getProductDescription().isEmpty())
            {
                desc_text.setVisibility(View.GONE);
                webview_description.setVisibility(View.GONE);
            }

            try {

                // Picasso loads asynchronously and puts no_image in the view if the load fails.
                // The catch only sees exceptions thrown while the request is set up, which are
                // logged and leave the image view as it was.
                Picasso.with(this).load(product.getProductURL())
                        .error(R.drawable.no_image)
                        .into(ProductImage);

                Log.v("Image URL",product.getProductURL());

            } catch (Exception e) {
                Log.v("Error_Prod_Image", e.getMessage());
            }

            // Both web views get the same settings: no caching, and images fetched over the
            // network are blocked while other images load automatically. Inline markup renders,
            // but remote image URLs stay blank.
            WebSettings settings = webView.getSettings();

            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setAppCacheEnabled(false);

            settings.setBlockNetworkImage(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setGeolocationEnabled(false);
            settings.setNeedInitialFocus(false);
            settings.setSaveFormData(false);

            // loadData treats the stored string as the HTML document itself, not as a URL to
            // fetch.
            webView.loadData(product.getTechnicalDetails(), "text/html", null);

            settings = webview_description.getSettings();

            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setAppCacheEnabled(false);

            settings.setBlockNetworkImage(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setGeolocationEnabled(false);
            settings.setNeedInitialFocus(false);
            settings.setSaveFormData(false);
            webview_description.loadData(product.getProductDescription(), "text/html", null);

        }
        else {
            pdf_view.setVisibility(View.GONE);
            video_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the database obtained in onCreate before the framework's own teardown runs.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }

    /**
     * Opens the product's PDF URL in whichever installed app handles ACTION_VIEW for it. When
     * offline, only the no-network alert appears.
     */
    public void Brochure(View view) {
        if(network.CheckInternet()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getPdfURL())));
        }
        else
        {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }
    }

    public void Video(View view) {
        // The id is checked before connectivity, so an unrecognised video link shows the loading
        // error even when offline.
        String videoId = getVideoId(product.getVideoName());
        if(videoId.equals("")) {
            alert.showAlertbox("Error in loading video");
        }
        else {
        if(network.CheckInternet()) {
            // Only the extracted 11-character id is passed on, as the VideoID extra.
            startActivity(new Intent(this,Video_player_Activity.class).putExtra("VideoID",videoId));
        }
        else
        {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }
    }
    }

    public static String getVideoId(String videoUrl) {
        if(videoUrl!=null && videoUrl.trim().length()>0) {

            String video_id="";
            Pattern compiledPattern = Pattern.compile(reg,Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(videoUrl);
            if(matcher.find()){
                video_id = matcher.group(1);
            }
            return video_id;

        }else{
            return "";
        }

    }

    /**
     * Builds a popup anchored to the tapped view, with the products entry hidden. Each handled
     * item starts its screen on top of this one without finishing it and returns true to consume
     * the click; any other id returns false.
     */
    public void Menu(View view) {

        PopupMenu popup = new PopupMenu(this, view);
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                menu.dismiss();
            }
        });
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId())
                {
                    case R.id.home:
                        Intent intent=new Intent(ProductDetails_Activity.this,Home_Activity.class);
                        startActivity(intent);
                        return true;

                    case R.id.products:
                        Intent intent1=new Intent(ProductDetails_Activity.this,ProductActivity.class);
                        startActivity(intent1);
                        return true;

                    case R.id.videos:
                        Intent intent2=new Intent(ProductDetails_Activity.this,VideoCategory_Activity.class);
                        startActivity(intent2);
                    return true;

                    case R.id.search:
                    {
                        Intent intent3 = new Intent(ProductDetails_Activity.this, Search_Products_Activity.class);
                        startActivity(intent3);
                    }
                    return true;
                    case R.id.about:
                    {
                        Intent intent4 = new Intent(ProductDetails_Activity.this, About_Activity.class);
                        startActivity(intent4);
                    }
                    return true;

                    case R.id.contact:
                    {
                        Intent intent5 = new Intent(ProductDetails_Activity.this, Contact_Activity.class);
                        startActivity(intent5);
                    }
                    return true;
                    case R.id.appointment:
                    {
                        Intent intent6 = new Intent(ProductDetails_Activity.this, Appointment_Activity.class);
                        startActivity(intent6);
                    }
                    return true;

                    case R.id.whats:
                    {
                        Intent i = new Intent(ProductDetails_Activity.this, WhatsNew_Activity.class);
                        startActivity(i);
                    }
                    return true;

                    default:
                        return false;
                }
            }
        });
        // Inflation must come before findItem, because the menu holds no items until it is
        // inflated.
        popup.inflate(R.menu.pop_menu);
        popup.getMenu().findItem(R.id.products).setVisible(false);
        popup.show();
    }

    /**
     * Shows the product image full screen in a focusable popup over the activity's root view, with
     * a close button that dismisses it. The popup appears first, and Picasso fills the PhotoView
     * when the image arrives, or noimage on failure.
     */
    public void Image_View(View view) {

        View popupView = getLayoutInflater().inflate(R.layout.pop_photo, null);
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Older platform versions dismiss a PopupWindow on an outside touch or the back key only
        // when it has a background drawable.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        // setElevation exists only from Lollipop on, so older versions skip it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            mPopupWindow.setElevation(5.0f);
        }

        ImageButton closeButton = popupView.findViewById(R.id.close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the popup window
                mPopupWindow.dismiss();

            }
        });

        mPopupWindow.showAtLocation(findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);

        PhotoView photoView=popupView.findViewById(R.id.pop_photo);
        // If product is null, the getter throws inside the try, the trace is printed, and the
        // popup stays open without an image.
        try {

            Picasso.with(this).load(product.getProductURL()).error(R.drawable.noimage).into(photoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
