package com.norvivel.brainmagic.rootsindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WhatsNewTest extends AppTest {

    private static ListView list(WhatsNew_Activity activity) {
        return activity.findViewById(R.id.listview);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newProductsOpenFromTheLocalDatabase() {
        downloadProducts();
        WhatsNew_Activity whatsNew = Robolectric.buildActivity(WhatsNew_Activity.class).setup().get();
        waitFor(() -> list(whatsNew).getAdapter() != null);
        assertEquals(3, list(whatsNew).getAdapter().getCount());
        View row = list(whatsNew).getAdapter().getView(1, null, list(whatsNew));
        assertEquals("Deepline SB-75", text(row, R.id.productname));
        assertEquals("Pumps", text(row, R.id.category));

        list(whatsNew).performItemClick(null, 1, 0);
        productwhatsnewActivity submersible = open(productwhatsnewActivity.class, started(whatsNew));
        assertEquals("Deepline SB-75", text(submersible.getWindow().getDecorView(), R.id.productname));
        WebView description = submersible.findViewById(R.id.webview_description);
        assertTrue(shadowOf(description).getLastLoadData().data.contains("corrosion"));
        assertEquals(View.VISIBLE, submersible.findViewById(R.id.pdf_view).getVisibility());
        tap(submersible, "Brochure");
        assertEquals("http://127.0.0.1/brochures/sb75.pdf", shadowOf(submersible).getNextStartedActivity().getDataString());
        tap(submersible, "Video");
        assertEquals("Error in loading video", alertText());
        assertNull(shadowOf(submersible).getNextStartedActivity());

        list(whatsNew).performItemClick(null, 2, 0);
        productwhatsnewActivity motor = open(productwhatsnewActivity.class, started(whatsNew));
        assertEquals(View.GONE, motor.findViewById(R.id.pdf_view).getVisibility());

        list(whatsNew).performItemClick(null, 0, 0);
        productwhatsnewActivity pump = open(productwhatsnewActivity.class, started(whatsNew));
        tap(pump, "Video");
        assertEquals("Qw3rTy7uIo1", shadowOf(pump).getNextStartedActivity().getStringExtra("VideoID"));
        pump.findViewById(R.id.product_image).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
    }

    @Test
    public void noNewProductClosesTheScreen() {
        JsonArray products = server.data.getAsJsonArray("products");
        JsonArray kept = new JsonParser().parse(products.toString()).getAsJsonArray();
        for (JsonElement product : products) {
            ((JsonObject) product).addProperty("WhatsNew", "No");
        }
        try {
            WhatsNew_Activity whatsNew = Robolectric.buildActivity(WhatsNew_Activity.class).setup().get();
            assertEquals("No Products Found", waitForAlert());
            dismissAlert();
            assertTrue(whatsNew.isFinishing());
        } finally {
            server.data.add("products", kept);
        }
    }

    @Test
    public void serverErrorClosesTheScreenAndAProductNotDownloadedStaysUsable() throws Exception {
        serverFails();
        WhatsNew_Activity whatsNew = Robolectric.buildActivity(WhatsNew_Activity.class).setup().get();
        assertEquals(whatsNew.getString(R.string.ServerErrorMessage), waitForAlert());
        dismissAlert();
        assertTrue(whatsNew.isFinishing());

        productwhatsnewActivity missing = open(productwhatsnewActivity.class, new Intent().putExtra("ProductID", 99L)
                .putExtra("Category", "").putExtra("ProductName", "Deepline SB-90"));
        assertEquals("Deepline SB-90", text(missing.getWindow().getDecorView(), R.id.navi));
        assertEquals(View.VISIBLE, missing.findViewById(R.id.navi).getVisibility());
        assertEquals(View.GONE, missing.findViewById(R.id.pdf_view).getVisibility());
        tap(missing, "Video");
        assertEquals("Error in loading video", alertText());
    }
}
