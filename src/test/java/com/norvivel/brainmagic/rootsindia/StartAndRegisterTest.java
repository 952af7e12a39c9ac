/*
 * Covers the splash routing and the registration form. It checks the splash's delayed hand-off and
 * a successful registration, which the local server records and the app saves to preferences. It
 * also checks the order of the input checks and the failure alerts. The Register preference
 * decides where the splash goes, and the test shows that failed registrations reset it to false.
 * classOf is shared with HomeTest to turn a started intent into the class it names.
 */
package com.norvivel.brainmagic.rootsindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartAndRegisterTest extends AppTest {

    private Class<?> screenAfterSplash() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // At 3400 ms nothing has started yet. The next 100 ms reaches 3500 ms, where the splash
        // starts its next screen and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return classOf(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Throws AssertionError if the named class is not on the classpath. A null intent fails with a
     * NullPointerException instead.
     */
    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashOpensRegisterOnFreshInstallAndHomeOnceRegistered() {
        // On a fresh install Register is unset, so the splash opens the register form.
        assertEquals(Register_Activity.class, screenAfterSplash());
        prefs().edit().putBoolean("Register", true).commit();
        assertEquals(Home_Activity.class, screenAfterSplash());
    }

    /**
     * state is a spinner position. The checks treat position 0 as no state chosen.
     */
    private Register_Activity form(String name, String mobile, int state) {
        Register_Activity activity = Robolectric.buildActivity(Register_Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.email)).setText("asha@example.com");
        ((EditText) activity.findViewById(R.id.city)).setText("Chennai");
        ((Spinner) activity.findViewById(R.id.state_pinner)).setSelection(state);
        return activity;
    }

    @Test
    public void registrationIsKeptAndOpensHomeAfterTheAlert() {
        // Spinner position 15 is sent as "Tamil Nadu", as the assertion on the recorded request
        // shows.
        Register_Activity activity = form("Asha", "9876543210", 15);
        tap(activity, "Register");
        assertEquals("Registration Successful", waitForAlert());
        Map<String, String> kept = server.registrations.get(server.registrations.size() - 1);
        assertEquals("Asha", kept.get("name"));
        assertEquals("Tamil Nadu", kept.get("state"));
        // The app adds customer_type itself; it is not taken from any form field.
        assertEquals("Android", kept.get("customer_type"));
        assertTrue(prefs().getBoolean("Register", false));
        assertEquals("Asha", prefs().getString("RegisterName", null));
        assertEquals("9876543210", prefs().getString("RegisterMobile", null));
        assertEquals("asha@example.com", prefs().getString("RegisterEmail", null));

        // Home is not started until the success alert is dismissed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dismissAlert();
        assertEquals(Home_Activity.class, classOf(shadowOf(activity).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checksStopInTheirOrderWithoutACall() {
        int before = server.registrations.size();
        tap(form("", "", 0), "Register");
        assertEquals("Please enter Name", ShadowToast.getTextOfLatestToast());
        tap(form("Asha", "", 0), "Register");
        assertEquals("Please enter Mobile number", ShadowToast.getTextOfLatestToast());
        // Five digits with a valid state still stop at the mobile check, so that check runs before
        // the state check.
        tap(form("Asha", "98765", 3), "Register");
        assertEquals("Enter valid Mobile number", ShadowToast.getTextOfLatestToast());
        tap(form("Asha", "9876543210", 0), "Register");
        assertEquals("Please select State", ShadowToast.getTextOfLatestToast());
        assertNull(alertText());
        assertEquals(before, server.registrations.size());
    }

    @Test
    public void refusedPhoneFailedCallAndNoNetworkShowTheirAlerts() throws Exception {
        // Register is set to true first, so the assertions below show that each failure writes it
        // back to false.
        prefs().edit().putBoolean("Register", true).commit();
        // This number passes the form's checks but is refused by the server, which produces the
        // error alert.
        tap(form("Asha", "98765-4321", 3), "Register");
        assertEquals("Error in Registration", waitForAlert());
        assertFalse(prefs().getBoolean("Register", true));

        dismissAlert();
        prefs().edit().putBoolean("Register", true).commit();
        serverFails();
        tap(form("Asha", "9876543210", 3), "Register");
        assertEquals("Server error in Registration", waitForAlert());
        assertFalse(prefs().getBoolean("Register", true));

        dismissAlert();
        // An unreachable server shows the same message as an HTTP 500.
        serverUnreachable();
        tap(form("Asha", "9876543210", 3), "Register");
        assertEquals("Server error in Registration", waitForAlert());

        // With no network, the alert is read right after the tap, without waiting for a call.
        networkOff();
        Register_Activity activity = form("Asha", "9876543210", 3);
        tap(activity, "Register");
        assertEquals(activity.getString(R.string.NoNetowrk), alertText());
    }
}
