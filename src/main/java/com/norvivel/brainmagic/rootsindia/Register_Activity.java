/*
 * Collects a user's name, mobile, email, city and state, validates them in Register, and submits
 * them through the Retrofit API in Update_Registration. The server's result string decides what
 * goes into the Preference_Roots shared preferences. Success stores the Register flag as true
 * along with the name, mobile and email; the other outcomes handled here store false. State comes
 * from the spinner in Register and must be set before Update_Registration builds the request.
 */
package com.norvivel.brainmagic.rootsindia;

import alert.Alertbox;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import model.register.RegisterResult;

import network.NetworkConnection;

import retroclient.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toaster.Toasts;

public class Register_Activity extends AppCompatActivity {

    @BindView(R.id.name)
    EditText Name;
    @BindView(R.id.mobile)
    EditText Mobile;
    @BindView(R.id.email)
    EditText Email;
    @BindView(R.id.city)
    EditText City;
    /**
     * Not bound to a view; it is refilled from the spinner on each Register tap.
     */
    private String State;
    @BindView(R.id.state_pinner)
    Spinner StateSpinner;
    private LinearLayout mToolbar;

    NetworkConnection network=new NetworkConnection(this);
    Alertbox alert=new Alertbox(this);
    Toasts toasts=new Toasts(this);

    /**
     * One editor serves the activity's whole lifetime, and each outcome path applies its own
     * changes through it.
     */
    SharedPreferences myshare;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        myshare = getSharedPreferences("Preference_Roots",MODE_PRIVATE);
        editor = myshare.edit();

        // Spinner entries come from the state_arrays resource; Register treats the entry "Select
        // State" as no choice made.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.state_arrays, R.layout.spinner_item);
        StateSpinner.setAdapter(adapter);
    }

    /**
     * Shows a non-cancelable progress dialog before enqueueing the request, so the user cannot act
     * while waiting; each callback path dismisses it. Field values are read at the moment the call
     * is built.
     */
    private void Update_Registration() {

        try {
            final ProgressDialog progressDialog=new ProgressDialog(this);
            progressDialog.setMessage("Registering please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Retrofit runs the request off the UI thread and, on Android, delivers onResponse and
            // onFailure on the main thread, so the callbacks can touch dialogs and views directly.
            RetroClient.getApiService().REGISTER_RESULT_CALL(Name.getText().toString(),Email.getText().toString(),Mobile.getText().toString(),City.getText().toString(),State,"","Android").enqueue(new Callback<RegisterResult>() {
                @Override
                public void onResponse(Call<RegisterResult> call, Response<RegisterResult> response) {

                    // The result is compared exactly. Only "Success" stores the flag as true.
                    // "error" and any other value store false, each with its own message; an HTTP
                    // error with no body or a missing result counts as another value.
                    switch (response.body() == null || response.body().getResult() == null ? "" : response.body().getResult())
                    {
                        case "Success": {

                            // Only this path saves user details, and only name, mobile and email;
                            // city and state are sent but not stored.
                            editor.putBoolean("Register",true);
                            editor.putString("RegisterName",Name.getText().toString());
                            editor.putString("RegisterMobile",Mobile.getText().toString());
                            editor.putString("RegisterEmail",Email.getText().toString());
                            editor.apply();

                            alert.showAlertbox("Registration Successful");
                            progressDialog.dismiss();
                            // The listener goes on the dialog that Alertbox holds after showing
                            // it. Closing that alert finishes this screen and starts Home.
                            alert.alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    finish();
                                    startActivity(new Intent(Register_Activity.this, Home_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                }
                            });

                        }break;
                        case "error":
                        {
                            progressDialog.dismiss();
                            editor.putBoolean("Register",false);
                            editor.apply();

                            alert.showAlertbox("Error in Registration");

                        }break;

                        default:
                        {
                            progressDialog.dismiss();
                            editor.putBoolean("Register",false);
                            editor.apply();

                            alert.showAlertbox("Server error in Registration");

                        }break;
                    }
                }

                @Override
                public void onFailure(Call<RegisterResult> call, Throwable t) {
                    progressDialog.dismiss();
                    editor.putBoolean("Register",false);
                    editor.apply();

                    alert.showAlertbox("Server error in Registration");
                }
            });

        }
        catch (Exception e)
        {
            // Reached only by exceptions thrown while building or enqueueing the call, not by
            // request failures.
            Log.v("Download Exception",e.getMessage());

            editor.putBoolean("Register",false);
            editor.apply();

            alert.showAlertbox("Server error in Registration");
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty name, empty mobile, mobile shorter
     * than 10 characters, the placeholder state, then connectivity. For example, name "A" with
     * mobile "12345" gives "Enter valid Mobile number" before the state is checked. Length counts
     * characters, so any text of 10 or more passes.
     */
    public void Register(View view) {

        // Read before validation, so the state check and the request use the same selection.
        State=StateSpinner.getSelectedItem().toString();
        if (Name.getText().toString().length() == 0) {
            toasts.ShowErrorToast("Please enter Name");
        }
        else if (Mobile.getText().toString().length() == 0) {
            toasts.ShowErrorToast("Please enter Mobile number");
        }
        else if (Mobile.getText().toString().length() < 10) {
                toasts.ShowErrorToast("Enter valid Mobile number");
            }
        else if (State.equals("Select State")) {
            toasts.ShowErrorToast("Please select State");
            }
        else if(network.CheckInternet())
        {
            Update_Registration();
        }
        else
        {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }

    }
}
