package model.videocategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the video category call: the result string and one Datum a category.
 */
public class VideoCategory {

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
