/*
 * Declares Room access to the products table: batch insert, full delete, distinct categories, the
 * subcategories of one category, a name-sorted list for a category and subcategory pair, one
 * product by id, and a LIKE search across name, category, subcategory and description.
 */
package selvafen.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import model.productscontacts.Product;

@Dao
public interface ProductsDAO {

    @Insert
    public void insertAll(List<Product> Products);

    @Query("DELETE FROM products")
    void Delete_Products();

    @Query("SELECT distinct ProductCategory FROM products")
    List<String> getMainCategory();

    @Query("SELECT distinct ProductSubCategory FROM products WHERE ProductCategory = :ProductCategory")
    List<String>  getSubCategory(String ProductCategory);

    /**
     * Only three columns are selected, so the returned Products carry just id, name and URL.
     */
    @Query("SELECT mId,ProductName,ProductURL FROM products WHERE ProductCategory = :ProductCategory AND ProductSubCategory = :ProductSubCategory order by ProductName asc")
    List<Product> getProductlist(String ProductCategory, String ProductSubCategory);

    @Query("SELECT * FROM products WHERE mId = :ProductID")
    Product getProductdetails(Long ProductID);

    @Query("SELECT * FROM products where ProductName LIKE :SearchString OR ProductCategory LIKE :SearchString OR ProductSubCategory LIKE :SearchString OR ProductDescription LIKE :SearchString order by ProductName asc")
    List<Product> getSearchResult(String SearchString);

}
