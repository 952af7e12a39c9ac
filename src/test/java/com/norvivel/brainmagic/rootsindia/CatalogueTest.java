/*
 * Checks the product catalogue, product details and search screens against data that a @Before
 * method downloads from the local API server. Navigation is followed by hand: a click records a
 * started intent, and open builds the next activity from that intent, so each step gets the extras
 * the app passed. The assertions depend on the server's data file. It has two groups, Pumps with
 * two subcategories and Motors with one. It also has products that differ in whether they carry a
 * brochure, a video, a description and a usable video link.
 */
package com.norvivel.brainmagic.rootsindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;

public class CatalogueTest extends AppTest {

    @Before
    public void download() {
        downloadProducts();
    }

    /**
     * Opens details for a product id, with category Pumps and an empty subcategory and product
     * name.
     */
    private static ProductDetails_Activity details(long id) {
        return open(ProductDetails_Activity.class, new Intent().putExtra("ProductID", id)
                .putExtra("Category", "Pumps").putExtra("SubCategory", "").putExtra("ProductName", ""));
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void catalogueOpensAProductListAndItsDetails() {
        ProductActivity catalogue = Robolectric.buildActivity(ProductActivity.class).setup().get();
        ExpandableListView groups = catalogue.findViewById(R.id.expandable_view);
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals("Pumps", adapter.getGroup(0));
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals("Submersible Pumps", adapter.getChild(0, 1));
        assertEquals("Motors", adapter.getGroup(1));
        assertEquals(1, adapter.getChildrenCount(1));

        // Expanding Pumps makes flat position 1 its first child, because position 0 is the group
        // row itself. performItemClick then takes the child-click path.
        groups.expandGroup(0);
        groups.performItemClick(null, 1, 0);
        // The list screen is opened from the intent the catalogue started, so it receives the
        // chosen subcategory.
        Product_List_Activity list = open(Product_List_Activity.class, started(catalogue));
        ListView products = list.findViewById(R.id.productlistview);
        assertEquals(2, products.getAdapter().getCount());
        // Position 1 is the list's second product. Its name and its technical HTML identify it as
        // CF-450.
        products.performItemClick(null, 1, 0);
        ProductDetails_Activity details = open(ProductDetails_Activity.class, started(list));
        assertEquals("Aquaflow CF-450", ((TextView) details.findViewById(R.id.productname)).getText().toString());
        WebView technical = details.findViewById(R.id.webview);
        // The technical section is loaded as HTML data rather than a URL, so the last loaded data
        // is checked.
        assertTrue(shadowOf(technical).getLastLoadData().data.contains("450"));

        ((EditText) catalogue.findViewById(R.id.search_text)).setText("Motors");
        tap(catalogue, "Search");
        assertEquals("Motors", started(catalogue).getStringExtra("Search"));
    }

    @Test
    public void detailsHideEmptyPartsAndOpenBrochureVideoAndImage() {
        // Product 6 has a video but no brochure, no technical data and no description, so those
        // sections are hidden.
        ProductDetails_Activity bare = details(6);
        assertEquals(View.GONE, visibility(bare, R.id.pdf_view));
        assertEquals(View.VISIBLE, visibility(bare, R.id.video_view));
        assertEquals(View.GONE, visibility(bare, R.id.web_layout));
        assertEquals(View.GONE, visibility(bare, R.id.desc_text));
        assertEquals(View.GONE, visibility(bare, R.id.webview_description));

        ProductDetails_Activity full = details(1);
        assertEquals(View.VISIBLE, visibility(full, R.id.pdf_view));
        assertEquals(View.VISIBLE, visibility(full, R.id.web_layout));
        assertEquals(View.VISIBLE, visibility(full, R.id.webview_description));
        WebView description = full.findViewById(R.id.webview_description);
        assertTrue(shadowOf(description).getLastLoadData().data.startsWith("<p>"));

        tap(full, "Brochure");
        Intent brochure = started(full);
        assertEquals(Intent.ACTION_VIEW, brochure.getAction());
        // The brochure opens through ACTION_VIEW with the product's brochure address, for any app
        // that handles it.
        assertEquals("http://127.0.0.1/brochures/cf200.pdf", brochure.getDataString());
        tap(full, "Video");
        Intent video = started(full);
        assertEquals(Video_player_Activity.class.getName(), video.getComponent().getClassName());
        // The player receives the product's video id as the VideoID extra.
        assertEquals("Qw3rTy7uIo1", video.getStringExtra("VideoID"));

        full.findViewById(R.id.product_image).performClick();
        // The enlarged image is a PopupWindow, found through the application shadow rather than
        // the activity.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView().findViewById(R.id.pop_photo) instanceof PhotoView);
        popup.getContentView().findViewById(R.id.close).performClick();
        assertFalse(popup.isShowing());

        // An id that is not in the database hides both the brochure and video sections instead of
        // failing.
        ProductDetails_Activity missing = details(99);
        assertEquals(View.GONE, visibility(missing, R.id.pdf_view));
        assertEquals(View.GONE, visibility(missing, R.id.video_view));

        // Product 3's video link is one the screen rejects: the tap shows an alert and starts no
        // player.
        ProductDetails_Activity badLink = details(3);
        tap(badLink, "Video");
        assertEquals("Error in loading video", alertText());
        assertNull(started(badLink));
    }

    /**
     * Types the term into a fresh search screen, taps Search, and opens the result list from the
     * intent that was started.
     */
    private Search_ProductList_Activity search(String term) {
        Search_Products_Activity search = Robolectric.buildActivity(Search_Products_Activity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_text)).setText(term);
        tap(search, "Search");
        return open(Search_ProductList_Activity.class, started(search));
    }

    private static ListView results(Activity activity) {
        return activity.findViewById(R.id.productlistview);
    }

    @Test
    public void searchMatchesDescriptionAndCategoryAndClosesWhenNothingMatches() {
        // "corrosion" appears only in one product's description, so exactly one result is
        // expected.
        Search_ProductList_Activity byDescription = search("corrosion");
        assertEquals(1, results(byDescription).getAdapter().getCount());
        results(byDescription).performItemClick(null, 0, 0);
        ProductDetails_Activity details = open(ProductDetails_Activity.class, started(byDescription));
        // Details opened from search show the name in the navi view and hide the productname view.
        assertEquals("Deepline SB-75", ((TextView) details.findViewById(R.id.navi)).getText().toString());
        assertEquals(View.VISIBLE, visibility(details, R.id.navi));
        assertEquals(View.GONE, visibility(details, R.id.productname));

        // Three products match "motors".
        assertEquals(3, results(search("motors")).getAdapter().getCount());

        Search_ProductList_Activity none = search("gearbox");
        assertEquals("No Products found for this search", alertText());
        dismissAlert();
        // Dismissing the "nothing found" alert also finishes the result screen.
        assertTrue(none.isFinishing());

        Search_Products_Activity empty = Robolectric.buildActivity(Search_Products_Activity.class).setup().get();
        // An empty search box raises a toast and starts no result screen.
        tap(empty, "Search");
        assertEquals("Search field cannot be empty", ShadowToast.getTextOfLatestToast());
        assertNull(started(empty));
    }
}
