package model.register;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the registration call: "Success", "error" or another server message.
 */
public class RegisterResult {

    @SerializedName("result")
    private String mResult;

    public String getResult() {
        return mResult;
    }
}
