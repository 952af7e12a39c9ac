/*
 * Static helpers that take the shared AppDatabase and pass each request to the products or
 * contacts DAO, returning its result unchanged.
 */
package selvafen.transaction;

import java.util.List;

import model.productscontacts.Contact;
import model.productscontacts.Product;

import selvafen.sqlitedatabase.AppDatabase;

/**
 * The screens' calls on the local database, each passed on to its DAO.
 */
public class Transaction {

    public static void deletePrducts(AppDatabase db) {
        db.productsDAO().Delete_Products();
    }

    public static void deleteContacts(AppDatabase db) {
        db.contactsDAO().Delete_Contacts();
    }

    public static void addProducts(AppDatabase db, List<Product> products) {
        // Runs on the calling thread; the database is built to allow this on the UI thread.
        db.productsDAO().insertAll(products);
    }

    public static void addContacts(AppDatabase db, List<Contact> contacts) {
        db.contactsDAO().insertAll(contacts);
    }

    public static List<String> getMainCategory(AppDatabase db) {
        return db.productsDAO().getMainCategory();
    }

    /**
     * The sub-categories of one category.
     */
    public static List<String> getProductlist(AppDatabase db, String category) {
        // With two arguments getProductlist returns sub-category names; the three-argument
        // overload returns the products of one category and sub-category pair.
        return db.productsDAO().getSubCategory(category);
    }

    public static List<Product> getProductlist(AppDatabase db, String category, String subCategory) {
        return db.productsDAO().getProductlist(category, subCategory);
    }

    public static Product getProductdetails(AppDatabase db, Long productID) {
        // The id matches the mId key of the products table.
        return db.productsDAO().getProductdetails(productID);
    }

    public static List<Product> getSearchResult(AppDatabase db, String searchString) {
        return db.productsDAO().getSearchResult(searchString);
    }
}
