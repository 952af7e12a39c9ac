/*
 * Tests the home screen's first-launch product download, the Check Update button, the download's
 * failure paths, the home buttons and menu, and the double-back exit. Results are read straight
 * from the app database through Transaction queries. The Update preference records whether a
 * download has completed, and it also decides whether a new home screen downloads on launch.
 */
package com.norvivel.brainmagic.rootsindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import selvafen.sqlitedatabase.AppDatabase;
import selvafen.transaction.Transaction;

public class HomeTest extends AppTest {

    private static AppDatabase db() {
        return AppDatabase.getAppDatabase(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private static int productCount() {
        // Searching with "%", the SQL LIKE wildcard, returns every stored product, so the list
        // size is the product count.
        return Transaction.getSearchResult(db(), "%").size();
    }

    @Test
    public void firstLaunchDownloadsOnceAndCheckUpdateReplacesTheRows() {
        Home_Activity home = downloadProducts();
        assertTrue(prefs().getBoolean("Update", false));
        assertEquals(6, productCount());
        assertEquals("Aquaflow CF-200", Transaction.getProductdetails(db(), 1L).getProductName());

        // A later launch does not download again.
        Robolectric.buildActivity(Home_Activity.class).setup();
        assertEquals(6, productCount());

        tap(home, "Check Update");
        assertEquals("Products updated Successfully", waitForAlert());
        tap(home, "Check Update");
        assertEquals("Products updated Successfully", waitForAlert());
        // Two updates in a row still leave six rows, so an update replaces the rows rather than
        // adding to them.
        assertEquals(6, productCount());
    }

    @Test
    public void failedDownloadOffersRetryAndLeavesTheTables() throws Exception {
        serverUnreachable();
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        assertEquals(home.getString(R.string.download_failed), waitForAlert());
        // A failed first download leaves Update false, so the next launch will try again.
        assertFalse(prefs().getBoolean("Update", false));

        // The address is restored before dismissing, because dismissing the failure alert retries
        // the download straight away.
        pointAtStandInAgain();
        dismissAlert();
        assertEquals("Products updated Successfully", waitForAlert());
        assertEquals(6, productCount());

        dismissAlert();
        serverFails();
        tap(home, "Check Update");
        assertEquals(home.getString(R.string.download_failed), waitForAlert());
        // Passing true as the default proves the key was written false, not merely left absent.
        assertFalse(prefs().getBoolean("Update", true));
        assertEquals(6, productCount());

        // Update is cleared so the new home screen attempts the download and runs into the missing
        // network. The six rows must survive that.
        prefs().edit().putBoolean("Update", false).commit();
        networkOff();
        Robolectric.buildActivity(Home_Activity.class).setup();
        assertEquals(home.getString(R.string.NoNetowrk), alertText());
        assertEquals(6, productCount());
    }

    /**
     * Puts back the same address the base class sets before each test.
     */
    private void pointAtStandInAgain() {
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/");
    }

    private static Class<?> opened(Activity activity) {
        // Reuses classOf to turn the started intent into the activity class it names.
        return StartAndRegisterTest.classOf(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buttonsAndMenuOpenTheirScreens() {
        prefs().edit().putBoolean("Update", true).commit();
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // Button texts and their screens are parallel arrays: button i must open screens[i].
        String[] buttons = {"Product Catalogue", "Search Products", "What's New", "Videos", "Appointment", "Contact Us"};
        Class<?>[] screens = {ProductActivity.class, Search_Products_Activity.class, WhatsNew_Activity.class,
                VideoCategory_Activity.class, Appointment_Activity.class, Contact_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(home, buttons[i]);
            assertEquals(screens[i], opened(home));
        }

        tap(home, "Menu");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertFalse(popup.getMenu().findItem(R.id.home).isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.about));
        assertEquals(About_Activity.class, opened(home));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        prefs().edit().putBoolean("Update", true).commit();
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // The first back press only shows a toast. A second press within two seconds finishes the
        // screen.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
