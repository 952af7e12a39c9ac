/*
 * Product record, stored as a row of the "products" table and filled from JSON under matching
 * keys. productwhatsnewActivity looks one up by id and uses only some of its fields. It shows
 * ProductName, renders ProductDescription as HTML and loads ProductURL as the image. It opens
 * PdfURL, shows the brochure link only when PDFName is non-empty, and passes VideoName to
 * getVideoId. All fields but the id are strings.
 */
package model.productscontacts;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "products")
public class Product {

    /**
     * A null id lets the database generate one on insert, while a JSON "id" value is kept as the
     * primary key.
     */
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    private Long mId;

    @SerializedName("ProductCategory")
    @ColumnInfo(name = "ProductCategory")
    private String mProductCategory;

    @SerializedName("ProductSubCategory")
    @ColumnInfo(name = "ProductSubCategory")
    private String mProductSubCategory;

    @SerializedName("ProductName")
    @ColumnInfo(name = "ProductName")
    private String mProductName;

    /**
     * Treated as HTML by the detail screen. An empty value hides the description heading and the
     * WebView.
     */
    @SerializedName("ProductDescription")
    @ColumnInfo(name = "ProductDescription")
    private String mProductDescription;

    @SerializedName("Status")
    @ColumnInfo(name = "Status")
    private String mStatus;

    /**
     * The insert and update dates are plain strings, so any ordering on them compares text, not
     * time.
     */
    @SerializedName("InsertDate")
    @ColumnInfo(name = "InsertDate")
    private String mInsertDate;

    @SerializedName("UpdateDate")
    @ColumnInfo(name = "UpdateDate")
    private String mUpdateDate;

    /**
     * The detail screen loads its picture from ProductURL, not from this field.
     */
    @SerializedName("ProductImage")
    @ColumnInfo(name = "ProductImage")
    private String mProductImage;

    /**
     * Used as the image location for both the inline image and the full-screen popup. A failed
     * load shows a fallback drawable.
     */
    @SerializedName("ProductURL")
    @ColumnInfo(name = "ProductURL")
    private String mProductURL;

    /**
     * Opened with ACTION_VIEW when the brochure is requested, and only while a network connection
     * is available.
     */
    @SerializedName("PdfURL")
    @ColumnInfo(name = "PdfURL")
    private String mPdfURL;

    /**
     * Compared against "" to decide whether the brochure link is shown at all.
     */
    @SerializedName("PDFName")
    @ColumnInfo(name = "PDFName")
    private String mPDFName;

    /**
     * Expected to contain a YouTube link, because only a link matching getVideoId's pattern lets
     * the video open. Any other value makes the screen report a loading error.
     */
    @SerializedName("VideoName")
    @ColumnInfo(name = "VideoName")
    private String mVideoName;

    /**
     * The four extra image fields are stored and parsed like the rest, but the detail screen reads
     * none of them.
     */
    @SerializedName("Image1")
    @ColumnInfo(name = "Image1")
    private String mImage1;

    @SerializedName("Image2")
    @ColumnInfo(name = "Image2")
    private String mImage2;

    @SerializedName("Image3")
    @ColumnInfo(name = "Image3")
    private String mImage3;

    @SerializedName("Image4")
    @ColumnInfo(name = "Image4")
    private String mImage4;
    
    /**
     * WhatsNew and TechnicalDetails are stored as free text, and the detail screen reads neither.
     */
    @SerializedName("WhatsNew")
    @ColumnInfo(name = "WhatsNew")
    private String mWhatsNew;

    @SerializedName("TechnicalDetails")
    @ColumnInfo(name = "TechnicalDetails")
    private String mTechnicalDetails;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getImage1() {
        return mImage1;
    }

    public void setImage1(String image1) {
        mImage1 = image1;
    }

    public String getImage2() {
        return mImage2;
    }

    public void setImage2(String image2) {
        mImage2 = image2;
    }

    public String getImage3() {
        return mImage3;
    }

    public void setImage3(String image3) {
        mImage3 = image3;
    }

    public String getImage4() {
        return mImage4;
    }

    public void setImage4(String image4) {
        mImage4 = image4;
    }

    public String getInsertDate() {
        return mInsertDate;
    }

    public void setInsertDate(String insertDate) {
        mInsertDate = insertDate;
    }

    public String getPDFName() {
        return mPDFName;
    }

    public void setPDFName(String PDFName) {
        mPDFName = PDFName;
    }

    public String getPdfURL() {
        return mPdfURL;
    }

    public void setPdfURL(String pdfURL) {
        mPdfURL = pdfURL;
    }

    public String getProductCategory() {
        return mProductCategory;
    }

    public void setProductCategory(String productCategory) {
        mProductCategory = productCategory;
    }

    /**
     * The detail screen calls isEmpty on this value and loads it into the WebView, so a row needs
     * a non-null description.
     */
    public String getProductDescription() {
        return mProductDescription;
    }

    public void setProductDescription(String productDescription) {
        mProductDescription = productDescription;
    }

    public String getProductImage() {
        return mProductImage;
    }

    public void setProductImage(String productImage) {
        mProductImage = productImage;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public String getProductSubCategory() {
        return mProductSubCategory;
    }

    public void setProductSubCategory(String productSubCategory) {
        mProductSubCategory = productSubCategory;
    }

    public String getProductURL() {
        return mProductURL;
    }

    public void setProductURL(String productURL) {
        mProductURL = productURL;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getUpdateDate() {
        return mUpdateDate;
    }

    public void setUpdateDate(String updateDate) {
        mUpdateDate = updateDate;
    }

    public String getVideoName() {
        return mVideoName;
    }

    public void setVideoName(String videoName) {
        mVideoName = videoName;
    }

    public String getWhatsNew() {
        return mWhatsNew;
    }

    public void setWhatsNew(String whatsNew) {
        mWhatsNew = whatsNew;
    }

    public String getTechnicalDetails() {
        return mTechnicalDetails;
    }

    public void setTechnicalDetails(String technicalDetails) {
        mTechnicalDetails = technicalDetails;
    }
}
