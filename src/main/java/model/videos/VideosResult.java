package model.videos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the videos call: the result string and one Datum a video.
 */
public class VideosResult {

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
