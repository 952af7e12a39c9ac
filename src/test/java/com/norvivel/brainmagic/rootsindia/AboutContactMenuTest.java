/*
 * Drives the About, Contact and PDF viewer screens, and then the popup menu of every screen, under
 * Robolectric. The menu is opened by tapping the on-screen "Menu" text. The About test moves the
 * main looper's fake clock in uneven steps to pin down the moment the pager turns. The menu test
 * depends on ITEMS and SCREENS being parallel arrays. For each screen, checkMenu pairs every menu
 * item with the activity it must start, and skips the item that screen hides for itself.
 */
package com.norvivel.brainmagic.rootsindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.github.barteksc.pdfviewer.PDFView;
import com.rd.PageIndicatorView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

public class AboutContactMenuTest extends AppTest {

    @Test
    public void aboutAdvancesEveryFiveSecondsAndWraps() {
        About_Activity about = Robolectric.buildActivity(About_Activity.class).setup().get();
        ViewPager pager = about.findViewById(R.id.view_pager);
        PageIndicatorView indicator = about.findViewById(R.id.pageIndicatorView);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, indicator.getCount());
        // These are the pages expected after each five-second step, in order, and the last step
        // wraps from page 3 back to 0.
        int[] pages = {1, 2, 3, 0};
        for (int page : pages) {
            // At 4900 ms the pager must still show the previous page, which is (page + 3) % 4. For
            // page 0 that is 3, so this step also checks the state just before the wrap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertEquals((page + 3) % 4, pager.getCurrentItem());
            // The last 100 ms reaches the 5000 ms mark, where the pager and the indicator must
            // both have moved.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, indicator.getSelection());
        }
    }

    @Test
    public void contactAndPdfViewerShowTheirViews() {
        Contact_Activity contact = Robolectric.buildActivity(Contact_Activity.class).setup().get();
        assertEquals(View.VISIBLE, contact.findViewById(R.id.weblink).getVisibility());

        PDFViewer_Activity pdf = Robolectric.buildActivity(PDFViewer_Activity.class).setup().get();
        assertNotNull(pdf.getSupportActionBar());
        assertEquals("http://files.example/ImageUpload/Pads.pdf", ((PDFView) pdf.findViewById(R.id.pdfView)).getUri().toString());
    }

    /**
     * Menu item ids, kept in the same order as SCREENS. Index i of both arrays must describe the
     * same destination, or checkMenu fails on a correct app.
     */
    private static final int[] ITEMS = {R.id.home, R.id.products, R.id.search, R.id.videos, R.id.whats,
            R.id.appointment, R.id.about, R.id.contact};
    private static final Class<?>[] SCREENS = {Home_Activity.class, ProductActivity.class, Search_Products_Activity.class,
            VideoCategory_Activity.class, WhatsNew_Activity.class, Appointment_Activity.class, About_Activity.class,
            Contact_Activity.class};

    /**
     * Opens the screen with the given intent (null means no intent) and pops up its menu. It
     * asserts that the hidden item is invisible and that every other item starts the matching
     * SCREENS entry. The click listener is called directly through the shadow, so no menu has to
     * be drawn. Each started intent is taken off the queue by getNextStartedActivity, so each pass
     * sees only the activity its own click started.
     */
    private static void checkMenu(Class<? extends Activity> screen, Intent intent, int hidden) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        tap(activity, "Menu");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < ITEMS.length; i++) {
            MenuItem item = popup.getMenu().findItem(ITEMS[i]);
            if (ITEMS[i] == hidden) {
                assertFalse(screen.getSimpleName(), item.isVisible());
                continue;
            }
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen.getSimpleName() + " " + item.getTitle(), SCREENS[i].getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void eachScreensMenuHidesItsOwnEntryAndOpensTheOthers() {
        // Marks the products as already downloaded, so Home_Activity opens without starting its
        // first-launch download and its alert.
        prefs().edit().putBoolean("Update", true).commit();
        // The same extras are passed to both product screens below: product id 1, with an empty
        // category and an empty name.
        Intent product = new Intent().putExtra("ProductID", 1L).putExtra("Category", "").putExtra("ProductName", "");
        checkMenu(Home_Activity.class, null, R.id.home);
        checkMenu(ProductActivity.class, null, R.id.products);
        // A screen reached from a section keeps that section's item hidden. Product details hide
        // Products, and the video list hides Videos.
        checkMenu(ProductDetails_Activity.class, product, R.id.products);
        checkMenu(Search_Products_Activity.class, null, R.id.search);
        checkMenu(VideoCategory_Activity.class, null, R.id.videos);
        checkMenu(Videos_Activity.class, new Intent().putExtra("VideoCategory", "Installation"), R.id.videos);
        checkMenu(WhatsNew_Activity.class, null, R.id.whats);
        checkMenu(productwhatsnewActivity.class, product, R.id.products);
        checkMenu(Appointment_Activity.class, null, R.id.appointment);
        checkMenu(About_Activity.class, null, R.id.about);
        checkMenu(Contact_Activity.class, null, R.id.contact);
    }
}
