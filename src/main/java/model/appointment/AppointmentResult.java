package model.appointment;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the appointment call: "Success", "error" or another server message.
 */
public class AppointmentResult {

    @SerializedName("result")
    private String mResult;

    public String getResult() {
        return mResult;
    }
}
