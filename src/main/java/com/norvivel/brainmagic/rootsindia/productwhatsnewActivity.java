/*
 * Shows one product's details. onCreate builds the header from the intent's category, subcategory
 * and name extras, then Get_Produc_Details reads the product row for the ProductID extra from the
 * local database. It fills in the name, the image, the HTML description and the brochure link. The
 * product field set there is shared state that the click handlers Brochure, Video and Image_View
 * read later to open the PDF, a YouTube player screen or a zoomable image popup, while Menu moves
 * to the app's other screens. The database instance taken in onCreate is released in onDestroy.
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

import indent.Intent_Constants;

import model.productscontacts.Product;

import network.NetworkConnection;

import selvafen.sqlitedatabase.AppDatabase;
import selvafen.transaction.Transaction;

import toaster.Toasts;

import uk.co.senab.photoview.PhotoView;

public class productwhatsnewActivity extends AppCompatActivity {
    AppDatabase db;
    /**
     * These helpers get the activity reference when the instance is built, which is before
     * onCreate runs.
     */
    NetworkConnection network = new NetworkConnection(this);
    Alertbox alert = new Alertbox(this);
    Toasts toasts = new Toasts(this);
    Long ProductID;
    final Pattern p = Pattern.compile("^\\d+");
    @BindView(R.id.navi)
    TextView navi;
    @BindView(R.id.productname)
    TextView Productname;
    @BindView(R.id.product_image)
    ImageView ProductImage;
    @BindView(R.id.webview_description)
    WebView webview_description;
    @BindView(R.id.pdf_view)
    TextView pdf_view;
    @BindView(R.id.desc_text)
    TextView desc_text;

    Product product;
    LinearLayout Headerlayout;
    static final String reg = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productwhatsnew);
        ButterKnife.bind(this);
        db = AppDatabase.getAppDatabase(this);
        // If the extra is absent, the id is 0, and the lookup below then finds whatever row has id
        // 0, if any.
        ProductID = getIntent().getLongExtra(Intent_Constants.Intent_ProductID, 0);
        // An empty category means the product is shown on its own, so the title carries just the
        // name, bold and centred, and the separate name label is hidden.
        if (getIntent().getStringExtra(Intent_Constants.Intent_Category).equals("")) {
            navi.setText(String.format("%s", getIntent().getStringExtra(Intent_Constants.Intent_ProductName)));
            navi.setTypeface(navi.getTypeface(), Typeface.BOLD);
            navi.setGravity(Gravity.CENTER);
            Productname.setVisibility(View.GONE);
        } else {
            // Builds a breadcrumb such as "Pumps >> Submersible >> X100" from the three extras.
            navi.setText(String.format("%s >> %s >> %s", getIntent().getStringExtra(Intent_Constants.Intent_Category), getIntent().getStringExtra(Intent_Constants.Intent_SubCAtegory), getIntent().getStringExtra(Intent_Constants.Intent_ProductName)));
            // Only the name label shows the product name here, so the title is hidden.
            navi.setVisibility(View.GONE);
        }
        navi.setSelected(true);
        Get_Produc_Details();
    }

    /**
     * Everything below needs a row for ProductID. With no row, product stays null, the brochure
     * link is hidden and the other views keep their layout defaults; Video then reports that the
     * video cannot load.
     */
    private void Get_Produc_Details() {
        // Returns the row for ProductID, or null when there is none, and that null is the case the
        // else branch handles.
        product = Transaction.getProductdetails(db, ProductID);
        if (product != null) {

            // The brochure link stays visible only when the product has a non-empty PDF name.
            if (product.getPDFName().equals(""))
                pdf_view.setVisibility(View.GONE);

            Productname.setText(product.getProductName());
            // An empty description hides both its heading and the WebView. The empty string is
            // still loaded below, so the WebView simply renders nothing.
            if (product.getProductDescription().isEmpty()) {
                desc_text.setVisibility(View.GONE);
                webview_description.setVisibility(View.GONE);
            }

            // Picasso loads the image asynchronously and shows no_image if the download fails. The
            // catch only covers errors thrown while building the request or logging, such as
            // Picasso rejecting an empty URL.
            try {
                Picasso.with(this).load(product.getProductURL())
                        .error(R.drawable.no_image)
                        .into(ProductImage);
                Log.v("Image URL", product.getProductURL());
            } catch (Exception e) {
                Log.v("Error_Prod_Image", e.getMessage());
            }
            webview_description.getSettings();

            // Renders the stored description string as HTML inside the WebView.
            webview_description.loadData(product.getProductDescription(), "text/html", null);
        } else {
            pdf_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with getAppDatabase in onCreate, so the shared database instance is released when
        // this screen goes away.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }

    /**
     * Click handler that opens the product's PDF URL in whichever app handles ACTION_VIEW. Without
     * an internet connection it shows the no-network alert instead.
     */
    public void Brochure(View view) {
        if (network.CheckInternet()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(product.getPdfURL())));
        } else {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }
    }

    /**
     * The video id is checked before the network, so a missing or unrecognised link reports a
     * loading error even when offline. A null product gives a null link, which getVideoId turns
     * into "".
     */
    public void Video(View view) {
        String videoId = getVideoId(product == null ? null : product.getVideoName());
        if (videoId.equals("")) {
            alert.showAlertbox("Error in loading video");
        } else if (network.CheckInternet()) {
            startActivity(new Intent(this, Video_player_Activity.class).putExtra(Intent_Constants.Intent_VideoID, videoId));
        } else {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }
    }


    public static String getVideoId(String videoUrl) {
        if (videoUrl == null || videoUrl.trim().length() <= 0)
            return "";
        String videoID = "";
        Pattern compiledPattern = Pattern.compile(reg,
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(videoUrl);
        if (matcher.find()) {
            videoID = matcher.group(1);
        }
        return videoID;
    }

    /**
     * Pops up the navigation menu anchored to the clicked view. Each known item starts its screen
     * and returns true to mark the click handled, and any other id returns false.
     */
    public void Menu(View view) {
        PopupMenu menu = new PopupMenu(this, view);
        menu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                popupMenu.dismiss();
            }
        });
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.home:
                        Intent homeIntent = new Intent(productwhatsnewActivity.this, Home_Activity.class);
                        startActivity(homeIntent);
                        return true;
                    case R.id.products:
                        Intent productsIntent = new Intent(productwhatsnewActivity.this, ProductActivity.class);
                        startActivity(productsIntent);
                        return true;
                    case R.id.search:
                        Intent searchIntent = new Intent(productwhatsnewActivity.this, Search_Products_Activity.class);
                        startActivity(searchIntent);
                        return true;
                    case R.id.whats:
                        Intent whatsIntent = new Intent(productwhatsnewActivity.this, WhatsNew_Activity.class);
                        startActivity(whatsIntent);
                        return true;
                    case R.id.appointment:
                        Intent appointmentIntent = new Intent(productwhatsnewActivity.this, Appointment_Activity.class);
                        startActivity(appointmentIntent);
                        return true;
                    case R.id.videos:
                        Intent videosIntent = new Intent(productwhatsnewActivity.this, VideoCategory_Activity.class);
                        startActivity(videosIntent);
                        return true;
                    case R.id.contact:
                        Intent contactIntent = new Intent(productwhatsnewActivity.this, Contact_Activity.class);
                        startActivity(contactIntent);
                        return true;
                    case R.id.about:
                        Intent aboutIntent = new Intent(productwhatsnewActivity.this, About_Activity.class);
                        startActivity(aboutIntent);
                        return true;
                }
                return false;
            }
        });
        menu.inflate(R.menu.pop_menu);
        // This has to come after inflate, because findItem has nothing to find before the menu is
        // inflated. The products entry is always hidden on this screen.
        menu.getMenu().findItem(R.id.products).setVisible(false);
        menu.show();
    }


    /**
     * Shows the product image in a full-screen popup built from pop_photo, with a close button.
     * Any background drawable together with setFocusable lets the popup close on an outside touch
     * or the back key.
     */
    public void Image_View(View view) {

        View popupView = getLayoutInflater().inflate(R.layout.pop_photo, null);
        final PopupWindow mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        // setElevation exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.setElevation(5.0f);
        }
        ImageButton close = popupView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // The popup is centred over the activity's root view and is shown before the image
        // arrives; Picasso fills the PhotoView asynchronously, or shows noimage on failure.
        mPopupWindow.showAtLocation(findViewById(android.R.id.content).getRootView(),
                Gravity.CENTER, 0, 0);

        PhotoView ivCurrentImage = popupView.findViewById(R.id.pop_photo);
        try {
            Picasso.with(this)
                    .load(product.getProductURL())
                    .error(R.drawable.noimage).into(ivCurrentImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
