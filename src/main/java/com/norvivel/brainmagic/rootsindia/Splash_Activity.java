/*
 * Shows a splash layout for 3.5 seconds, then opens either the home screen or the registration
 * screen depending on a stored Register flag. It finishes itself in both cases, so Back does not
 * return to it.
 */
package com.norvivel.brainmagic.rootsindia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

public class Splash_Activity extends Activity {
    Boolean isregister;
    SharedPreferences myshare;
    SharedPreferences.Editor editor;


    /**
     * Delay in milliseconds before the next screen opens: 3500 ms is 3.5 seconds.
     */
    private static final long SPLASH_DISPLAY_LENGTH = 3500;
    /**
     * Kept in a field so onDestroy can remove the pending callback from this same handler.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        myshare = getSharedPreferences("Preference_Roots", Context.MODE_PRIVATE);
        editor = myshare.edit();
        // Defaults to false when the key was never written, so a first launch goes to
        // registration.
        isregister = myshare.getBoolean("Register", false);
        editor.apply();
        Handler();
    }


    void Handler() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isregister == true) {
                    startActivity(new Intent(Splash_Activity.this, Home_Activity.class));
                    finish();

                } else {
                    startActivity(new Intent(Splash_Activity.this, Register_Activity.class));
                    finish();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // A splash destroyed before the delay ends, e.g. on rotation, opens no screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
