package model.videocategory;

import com.google.gson.annotations.SerializedName;

/**
 * One video category. "VideoCatagoryname" is the server's key, spelled as it is.
 */
public class Datum {

    @SerializedName("VideoCatagoryname")
    private String mVideoCatagoryname;

    public String getVideoCatagoryname() {
        return mVideoCatagoryname;
    }
}
