package model.whatsnew;

import com.google.gson.annotations.SerializedName;

/**
 * One new product. Its id is the id of the same product in the local products table.
 */
public class Datum {

    @SerializedName("id")
    private Long mId;

    @SerializedName("ProductCategory")
    private String mProductCategory;

    @SerializedName("ProductSubCategory")
    private String mProductSubCategory;

    @SerializedName("ProductName")
    private String mProductName;

    @SerializedName("ProductURL")
    private String mProductURL;

    public Long getId() {
        return mId;
    }

    public String getProductCategory() {
        return mProductCategory;
    }

    public String getProductSubCategory() {
        return mProductSubCategory;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getProductURL() {
        return mProductURL;
    }
}
