package model.productscontacts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the product download: the result string with every product and contact.
 */
public class ProductsContacts {

    @SerializedName("result")
    private String mResult;

    @SerializedName("product")
    private List<Product> mProduct;

    @SerializedName("contact")
    private List<Contact> mContact;

    public String getResult() {
        return mResult;
    }

    public List<Product> getProduct() {
        return mProduct;
    }

    public List<Contact> getContact() {
        return mContact;
    }
}
