/*
 * Collects an appointment request, sends it to the server and shows the server's answer. onCreate
 * binds the views, fills name, mobile and email from the shared preferences and hooks the right
 * drawables of the date and time fields to their pickers, which write formatted text back into
 * those fields. Submit validates the form and checks the network before Send_Appointment posts all
 * ten fields in one asynchronous call, with a progress dialog that stays up until a callback
 * dismisses it. Menu opens the navigation popup for the other screens.
 */
package com.norvivel.brainmagic.rootsindia;

import alert.Alertbox;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import customedittext.CustomEditText;
import customedittext.DrawableClickListener;

import java.util.Calendar;

import model.appointment.AppointmentResult;

import network.NetworkConnection;

import retroclient.RetroClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toaster.Toasts;

/**
 * Appointment form. It starts with the name, mobile and email stored at registration; the date and
 * time fields open their pickers from their drawables, and the form goes to the appointment API.
 */
public class Appointment_Activity extends AppCompatActivity {

    @BindView(R.id.name)
    EditText Name;
    @BindView(R.id.mobile)
    EditText Mobile;
    @BindView(R.id.email)
    EditText Email;
    @BindView(R.id.address)
    EditText Address;
    @BindView(R.id.product)
    EditText Product;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.companname)
    EditText companname;
    /**
     * Date and time use CustomEditText so a tap on the field's right drawable can open the picker.
     */
    @BindView(R.id.app_date)
    CustomEditText App_Date;
    @BindView(R.id.app_time)
    CustomEditText App_Time;
    @BindView(R.id.description)
    EditText Description;

    NetworkConnection network = new NetworkConnection(this);
    Alertbox alert = new Alertbox(this);
    Toasts toasts = new Toasts(this);

    SharedPreferences myshare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        // Must follow setContentView, since binding looks the annotated fields up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Missing keys give an empty string, so the fields stay blank and Submit then asks for the
        // name first.
        myshare = getSharedPreferences("Preference_Roots", MODE_PRIVATE);
        Name.setText(myshare.getString("RegisterName", ""));
        Mobile.setText(myshare.getString("RegisterMobile", ""));
        Email.setText(myshare.getString("RegisterEmail", ""));

        App_Date.setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                // Only the right drawable opens the picker; taps on any other drawable are
                // consumed but ignored.
                if (target == DrawablePosition.RIGHT)
                    Show_DatePicker();
            }
        });
        App_Time.setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                if (target == DrawablePosition.RIGHT)
                    Show_TimePicker();
            }
        });
    }

    private void Show_DatePicker() {
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            // Writes day-month-year with a two-digit day and month and a four-digit year; day 5
            // with month index 2 becomes "05-03-" followed by the year.
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // month counts from 0.
                App_Date.setText(String.format("%02d-%02d-%04d", day, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void Show_TimePicker() {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // hour is 0 to 23 even though the dialog shows a 12-hour clock, so 3:05 PM is
                // stored as "15:05".
                App_Time.setText(String.format("%02d:%02d", hour, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * Checks run in this order: name, mobile present, mobile at least 10 characters, date, time,
     * network. The first failure shows its message and stops.
     */
    public void Submit(View view) {
        if (Name.getText().toString().length() == 0) {
            toasts.ShowErrorToast("Please enter Name");
        } else if (Mobile.getText().toString().length() == 0) {
            toasts.ShowErrorToast("Please enter Mobile number");
        } else if (Mobile.getText().toString().length() < 10) {
            // Reached only for a non-empty mobile; the check counts characters, not digits, so
            // "98765" fails and any ten or more characters pass.
            toasts.ShowErrorToast("Enter valid Mobile number");
        } else if (App_Date.getText().toString().length() == 0) {
            toasts.ShowErrorToast("Please select Date");
        } else if (App_Time.getText().toString().length() == 0) {
            toasts.ShowErrorToast("Please select Time");
        } else if (network.CheckInternet()) {
            // Email, address, product, city, company and description are not checked and are sent
            // as typed, even when empty.
            Send_Appointment();
        } else {
            alert.showAlertbox(getString(R.string.NoNetowrk));
        }
    }

    private void Send_Appointment() {
        try {
            // Final so both callbacks can dismiss it, and not cancelable so it stays up until one
            // of them does.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Sending appointment please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Argument order must match APPOINTMENT_RESULT_CALL: city and company come after the
            // description. enqueue returns at once and the answer arrives in a callback.
            RetroClient.getApiService().APPOINTMENT_RESULT_CALL(Name.getText().toString(), Mobile.getText().toString(),
                    Email.getText().toString(), Address.getText().toString(), Product.getText().toString(),
                    App_Date.getText().toString(), App_Time.getText().toString(), Description.getText().toString(),
                    city.getText().toString(), companname.getText().toString()).enqueue(new Callback<AppointmentResult>() {
                @Override
                public void onResponse(Call<AppointmentResult> call, Response<AppointmentResult> response) {
                    progressDialog.dismiss();
                    // A missing body or result becomes "", because switching on a null String
                    // throws NullPointerException; "" then falls to the default message.
                    switch (response.body() == null || response.body().getResult() == null ? "" : response.body().getResult()) {
                        // Matching is exact and case-sensitive, so "success" would show the server
                        // error message.
                        case "Success":
                            alert.showAlertbox("Appointment booked Successfully");
                            break;
                        case "error":
                            alert.showAlertbox("Error in booking Appointment");
                            break;
                        default:
                            alert.showAlertbox("Server error in booking Appointment");
                            break;
                    }
                }

                @Override
                public void onFailure(Call<AppointmentResult> call, Throwable t) {
                    // Network or parse failures also close the dialog, then show the same message
                    // as an unknown result.
                    progressDialog.dismiss();
                    alert.showAlertbox("Server error in booking Appointment");
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueueing the call land here; errors of
            // the request itself go to onFailure.
            Log.v("Appointment Exception", e.getMessage());
            alert.showAlertbox("Server error in booking Appointment");
        }
    }

    /**
     * Popup navigation menu. The Appointment item is hidden because this is the appointment
     * screen.
     */
    public void Menu(View view) {
        // Anchored to the tapped view; each item opens its screen on top of this one without
        // finishing it.
        PopupMenu popup = new PopupMenu(this, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        startActivity(new Intent(Appointment_Activity.this, Home_Activity.class));
                        return true;
                    case R.id.products:
                        startActivity(new Intent(Appointment_Activity.this, ProductActivity.class));
                        return true;
                    case R.id.search:
                        startActivity(new Intent(Appointment_Activity.this, Search_Products_Activity.class));
                        return true;
                    case R.id.videos:
                        startActivity(new Intent(Appointment_Activity.this, VideoCategory_Activity.class));
                        return true;
                    case R.id.whats:
                        startActivity(new Intent(Appointment_Activity.this, WhatsNew_Activity.class));
                        return true;
                    case R.id.about:
                        startActivity(new Intent(Appointment_Activity.this, About_Activity.class));
                        return true;
                    case R.id.contact:
                        startActivity(new Intent(Appointment_Activity.this, Contact_Activity.class));
                        return true;
                    default:
                        // Unknown ids return false so the click is not treated as handled.
                        return false;
                }
            }
        });
        popup.inflate(R.menu.pop_menu);
        // Must run after inflate, since findItem searches the inflated menu.
        popup.getMenu().findItem(R.id.appointment).setVisible(false);
        popup.show();
    }
}
