package model.whatsnew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the what's new call: the result string and one Datum a new product.
 */
public class WhatsNewResult {

    @SerializedName("result")
    private String mResult;

    @SerializedName("data")
    private List<Datum> mData;

    public String getResult() {
        return mResult;
    }

    public List<Datum> getData() {
        return mData;
    }
}
