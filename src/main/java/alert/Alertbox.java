/*
 * Shows a one-button modal message built from the alertbox layout; its OK button dismisses the
 * dialog.
 */
package alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvivel.brainmagic.rootsindia.R;

public class Alertbox {

    private Context context;
    /**
     * This field is replaced on each showAlertbox call. The OK listener reads the field at click
     * time, so a tap dismisses the most recently created dialog.
     */
    public AlertDialog alertDialog;

    public Alertbox(Context context){
        this.context=context;
    }

    public  void showAlertbox(String message)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View convertView = inflater.inflate(R.layout.alertbox, null);
        alertDialog = alertDialogBuilder.create();

        alertDialog.setView(convertView);

        TextView textView = convertView.findViewById(R.id.textView1);
        Button okay= convertView.findViewById(R.id.okay);

        textView.setText(message);

        okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }
}
