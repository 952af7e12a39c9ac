/*
 * Contact details, stored as a row of the "contacts" table and filled from JSON. Each
 * @SerializedName key equals its column name, so a parsed object can be saved as is. The class
 * itself holds only getters and setters over the nine fields.
 */
package model.productscontacts;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "contacts")
public class Contact {

    /**
     * The key is a boxed Long, so a contact with a null id is treated as unset, and the database
     * assigns the next id on insert. A JSON "id" value is kept instead.
     */
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    private Long mId;

    /**
     * Every field except the id is free text, so phone numbers and pincodes keep leading zeros and
     * formatting.
     */
    @SerializedName("MobileNo")
    @ColumnInfo(name = "MobileNo")
    private String mMobileNo;

    @SerializedName("Landline")
    @ColumnInfo(name = "Landline")
    private String mLandline;

    @SerializedName("EmailId")
    @ColumnInfo(name = "EmailId")
    private String mEmailId;

    /**
     * Status is stored as plain text, and this class puts no rule on its values.
     */
    @SerializedName("Status")
    @ColumnInfo(name = "Status")
    private String mStatus;

    @SerializedName("Address")
    @ColumnInfo(name = "Address")
    private String mAddress;

    @SerializedName("City")
    @ColumnInfo(name = "City")
    private String mCity;

    @SerializedName("State")
    @ColumnInfo(name = "State")
    private String mState;

    @SerializedName("Pincode")
    @ColumnInfo(name = "Pincode")
    private String mPincode;

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getEmailId() {
        return mEmailId;
    }

    public void setEmailId(String emailId) {
        mEmailId = emailId;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getLandline() {
        return mLandline;
    }

    public void setLandline(String landline) {
        mLandline = landline;
    }

    public String getMobileNo() {
        return mMobileNo;
    }

    public void setMobileNo(String mobileNo) {
        mMobileNo = mobileNo;
    }

    public String getPincode() {
        return mPincode;
    }

    public void setPincode(String pincode) {
        mPincode = pincode;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }
}
