/*
 * Holds a Context so a caller can show any message as a short-duration Android toast without
 * passing a context each time.
 */
package toaster;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short error messages as toasts.
 */
public class Toasts {

    private Context context;

    public Toasts(Context context) {
        this.context = context;
    }

    public void ShowErrorToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
