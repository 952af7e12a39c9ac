package model.videos;

import com.google.gson.annotations.SerializedName;

/**
 * One video of a category: its title and its YouTube link.
 */
public class Datum {

    @SerializedName("VideoName")
    private String mVideoName;

    @SerializedName("VideoURL")
    private String mVideoURL;

    public String getVideoName() {
        return mVideoName;
    }

    public String getVideoURL() {
        return mVideoURL;
    }
}
