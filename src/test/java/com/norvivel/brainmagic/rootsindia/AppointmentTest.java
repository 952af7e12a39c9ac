/*
 * Exercises the appointment form from start to finish. It covers the fields prefilled from saved
 * registration data, the date and time pickers opened from each field's right-hand drawable, and
 * submission to the local API server. The test then reads back the server's recorded requests in
 * server.appointments. The second test walks the validation checks one at a time, each of which
 * blocks the call. It then triggers the three failure alerts: a refused booking, an HTTP 500 from
 * the failing server, and no network. The server is static and shared across tests, so counts are
 * compared with a size taken at the start.
 */
package com.norvivel.brainmagic.rootsindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AppointmentTest extends AppTest {

    private static String text(Appointment_Activity form, int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    private static void set(Appointment_Activity form, int id, String value) {
        ((EditText) form.findViewById(id)).setText(value);
    }

    /** Taps the field's right-hand drawable. */
    private static void tapDrawable(Appointment_Activity form, int id) {
        EditText field = form.findViewById(id);
        // x is 4 px left of the right padding edge and y is the vertical middle. For a field 300
        // px wide with 20 px of right padding, the touch lands at x = 276.
        float x = field.getWidth() - field.getPaddingRight() - 4;
        float y = field.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time, the pair a real tap delivers to the field's
        // touch handling.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the picker dialog opened by the touch show before the caller looks it up
        // with getLatestDialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Appointment_Activity form() {
        return Robolectric.buildActivity(Appointment_Activity.class).setup().get();
    }

    @Test
    public void formStartsRegisteredAndSendsEveryField() {
        // Registration details are saved as the register screen would save them, plus Update so
        // the home screen skips its download.
        prefs().edit().putBoolean("Update", true).putString("RegisterName", "Asha")
                .putString("RegisterMobile", "9876543210").putString("RegisterEmail", "asha@example.com").commit();
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        tap(home, "Appointment");
        // The form is built from the intent the home screen started, so it receives whatever
        // extras the app itself passes.
        Appointment_Activity form = Robolectric.buildActivity(Appointment_Activity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Asha", text(form, R.id.name));
        assertEquals("9876543210", text(form, R.id.mobile));
        assertEquals("asha@example.com", text(form, R.id.email));

        tapDrawable(form, R.id.app_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 0 is January. The field then shows 15-01-2027:
        // two-digit day and month separated by dashes.
        date.updateDate(2027, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15-01-2027", text(form, R.id.app_date));
        tapDrawable(form, R.id.app_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes hour then minute, which the field shows as 10:30.
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10:30", text(form, R.id.app_time));

        set(form, R.id.address, "12 Mill Road");
        set(form, R.id.product, "Aquaflow CF-200");
        set(form, R.id.city, "Chennai");
        set(form, R.id.companname, "Asha Farms");
        set(form, R.id.description, "Site visit");
        tap(form, "Submit");
        assertEquals("Appointment booked Successfully", waitForAlert());
        // The server appends each request's fields, so the last entry is this submission. The keys
        // are the field names sent to the API.
        Map<String, String> kept = server.appointments.get(server.appointments.size() - 1);
        assertEquals("Asha", kept.get("Name"));
        assertEquals("9876543210", kept.get("MobileNo"));
        assertEquals("asha@example.com", kept.get("EmailId"));
        assertEquals("12 Mill Road", kept.get("Address"));
        assertEquals("Aquaflow CF-200", kept.get("ProductName"));
        assertEquals("15-01-2027", kept.get("AppointmentDate"));
        assertEquals("10:30", kept.get("AppointmentTime"));
        assertEquals("Site visit", kept.get("Description"));
        assertEquals("Chennai", kept.get("City"));
        assertEquals("Asha Farms", kept.get("CompanyName"));
    }

    @Test
    public void checksStopInOrderAndRefusalsShowTheirAlerts() throws Exception {
        // The size is taken first because the shared static server still holds requests from
        // earlier tests.
        int before = server.appointments.size();
        Appointment_Activity form = form();
        tap(form, "Submit");
        assertEquals("Please enter Name", ShadowToast.getTextOfLatestToast());
        set(form, R.id.name, "Asha");
        set(form, R.id.mobile, "98765");
        tap(form, "Submit");
        assertEquals("Enter valid Mobile number", ShadowToast.getTextOfLatestToast());
        set(form, R.id.mobile, "98765-4321");
        tap(form, "Submit");
        assertEquals("Please select Date", ShadowToast.getTextOfLatestToast());
        set(form, R.id.app_date, "15-01-2027");
        tap(form, "Submit");
        assertEquals("Please select Time", ShadowToast.getTextOfLatestToast());
        // Failures that show only a toast raise no alert and send no request.
        assertNull(alertText());
        assertEquals(before, server.appointments.size());

        set(form, R.id.app_time, "10:30");
        tap(form, "Submit");
        // The refused booking shows an alert, and the server keeps no entry for it.
        assertEquals("Error in booking Appointment", waitForAlert());
        assertEquals(before, server.appointments.size());

        // Dismissing is needed here; otherwise waitForAlert would return at once with the old
        // alert's text.
        dismissAlert();
        serverFails();
        tap(form, "Submit");
        assertEquals("Server error in booking Appointment", waitForAlert());

        // With no active network, the alert is read straight after the tap without waiting, so it
        // must show before any network call.
        networkOff();
        tap(form, "Submit");
        assertEquals(form.getString(R.string.NoNetowrk), alertText());
    }
}
