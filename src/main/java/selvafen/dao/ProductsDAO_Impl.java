/*
 * Implements ProductsDAO against a RoomDatabase, mapping Product objects to and from rows of the
 * products table. Writes go through an insertion adapter and a shared delete statement built once
 * in the constructor, and each runs inside a transaction. Reads borrow a RoomSQLiteQuery, bind
 * arguments by 1-based position, run it, copy cursor rows into a list or a single Product, and in
 * finally close the cursor and release the query. A null argument is bound as SQL NULL, and an =
 * or LIKE comparison with NULL matches no row.
 */
package selvafen.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import model.productscontacts.Product;

public class ProductsDAO_Impl implements ProductsDAO {
  /**
   * The only database handle; every statement and transaction in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insertAll call; it takes the INSERT from createQuery and calls
   * bind once per Product.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  private final SharedSQLiteStatement __preparedStmtOfDelete_Products;

  public ProductsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The column list sets bind positions 1 to 19 in bind below, so adding or reordering a
        // column means changing both the list and every matching index. OR ABORT turns a
        // constraint violation into an exception.
        return "INSERT OR ABORT INTO `products`(`mId`,`Image1`,`Image2`,`Image3`,`Image4`,`InsertDate`,`PDFName`,`PdfURL`,`ProductCategory`,`ProductDescription`,`ProductImage`,`ProductName`,`ProductSubCategory`,`ProductURL`,`Status`,`UpdateDate`,`VideoName`,`WhatsNew`,`TechnicalDetails`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // The id is bound with bindLong, and unboxing a null Long would throw, so null becomes SQL
        // NULL instead. The string fields follow the same pattern, each at its own index.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getImage1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage1());
        }
        if (value.getImage2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage2());
        }
        if (value.getImage3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage3());
        }
        if (value.getImage4() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage4());
        }
        if (value.getInsertDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInsertDate());
        }
        if (value.getPDFName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPDFName());
        }
        if (value.getPdfURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPdfURL());
        }
        if (value.getProductCategory() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductCategory());
        }
        if (value.getProductDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProductDescription());
        }
        if (value.getProductImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductImage());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductName());
        }
        if (value.getProductSubCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductSubCategory());
        }
        if (value.getProductURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProductURL());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateDate());
        }
        if (value.getVideoName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideoName());
        }
        if (value.getWhatsNew() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWhatsNew());
        }
        // TechnicalDetails is last in the column list, so it takes position 19, the final
        // placeholder.
        if (value.getTechnicalDetails() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTechnicalDetails());
        }
      }
    };
    // The DELETE has no WHERE clause, so executing it empties the whole table.
    this.__preparedStmtOfDelete_Products = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Product> Products) {
    // An exception from any row bypasses setTransactionSuccessful, so endTransaction rolls back
    // and nothing from the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(Products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete_Products() {
    // The compiled delete statement is shared and is acquired before the transaction. The release
    // in finally hands it back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_Products.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_Products.release(_stmt);
    }
  }

  @Override
  public List<String> getMainCategory() {
    final String _sql = "SELECT distinct ProductCategory FROM products";
    // The second argument is the number of bind placeholders, which is zero here. The query object
    // goes back to Room's pool in finally and must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // query runs on the calling thread and returns a Cursor that this method owns and must close.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getCount presizes the list to the row count. A NULL category counts as one DISTINCT value
      // and so becomes one element of the list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getSubCategory(String ProductCategory) {
    final String _sql = "SELECT distinct ProductSubCategory FROM products WHERE ProductCategory = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null category binds SQL NULL, and ProductCategory = NULL is never true, so the result is
    // an empty list rather than the rows that have no category.
    if (ProductCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ProductCategory);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each result row is one distinct subcategory string found under the given category.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getProductlist(String ProductCategory, String ProductSubCategory) {
    final String _sql = "SELECT mId,ProductName,ProductURL FROM products WHERE ProductCategory = ? AND ProductSubCategory = ? order by ProductName asc";
    // There are two placeholders: the category goes to position 1 and the subcategory to 2,
    // matching their order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ProductCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ProductCategory);
    }
    _argIndex = 2;
    if (ProductSubCategory == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ProductSubCategory);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the projection lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfProductURL = _cursor.getColumnIndexOrThrow("ProductURL");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        // Only id, name and URL are copied onto each new Product, so callers that need other
        // fields must fetch them through getProductdetails.
        _item = new Product();
        // getLong cannot return null, so a NULL id is tested first and stored as a null Long.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setProductURL(_cursor.getString(_cursorIndexOfProductURL));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Product getProductdetails(Long ProductID) {
    // Selecting every column lets all nineteen Product fields be filled. The id is bound with
    // bindLong at position 1.
    final String _sql = "SELECT * FROM products WHERE mId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which mId = NULL never matches, so the method then returns null.
    if (ProductID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ProductID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // All nineteen indexes are looked up even when no row comes back, so a missing column throws
      // before the empty case is reached.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfImage1 = _cursor.getColumnIndexOrThrow("Image1");
      final int _cursorIndexOfImage2 = _cursor.getColumnIndexOrThrow("Image2");
      final int _cursorIndexOfImage3 = _cursor.getColumnIndexOrThrow("Image3");
      final int _cursorIndexOfImage4 = _cursor.getColumnIndexOrThrow("Image4");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("InsertDate");
      final int _cursorIndexOfPDFName = _cursor.getColumnIndexOrThrow("PDFName");
      final int _cursorIndexOfPdfURL = _cursor.getColumnIndexOrThrow("PdfURL");
      final int _cursorIndexOfProductCategory = _cursor.getColumnIndexOrThrow("ProductCategory");
      final int _cursorIndexOfProductDescription = _cursor.getColumnIndexOrThrow("ProductDescription");
      final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("ProductImage");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfProductSubCategory = _cursor.getColumnIndexOrThrow("ProductSubCategory");
      final int _cursorIndexOfProductURL = _cursor.getColumnIndexOrThrow("ProductURL");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("UpdateDate");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("VideoName");
      final int _cursorIndexOfWhatsNew = _cursor.getColumnIndexOrThrow("WhatsNew");
      final int _cursorIndexOfTechnicalDetails = _cursor.getColumnIndexOrThrow("TechnicalDetails");
      final Product _result;
      // Only the first row is read: if several rows shared one mId, the rest would be ignored.
      // When no row matches, the result is null instead of an exception.
      if(_cursor.moveToFirst()) {
        _result = new Product();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getLong(_cursorIndexOfId));
        }
        _result.setImage1(_cursor.getString(_cursorIndexOfImage1));
        _result.setImage2(_cursor.getString(_cursorIndexOfImage2));
        _result.setImage3(_cursor.getString(_cursorIndexOfImage3));
        _result.setImage4(_cursor.getString(_cursorIndexOfImage4));
        _result.setInsertDate(_cursor.getString(_cursorIndexOfInsertDate));
        _result.setPDFName(_cursor.getString(_cursorIndexOfPDFName));
        _result.setPdfURL(_cursor.getString(_cursorIndexOfPdfURL));
        _result.setProductCategory(_cursor.getString(_cursorIndexOfProductCategory));
        _result.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
        _result.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _result.setProductSubCategory(_cursor.getString(_cursorIndexOfProductSubCategory));
        _result.setProductURL(_cursor.getString(_cursorIndexOfProductURL));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _result.setVideoName(_cursor.getString(_cursorIndexOfVideoName));
        _result.setWhatsNew(_cursor.getString(_cursorIndexOfWhatsNew));
        _result.setTechnicalDetails(_cursor.getString(_cursorIndexOfTechnicalDetails));
      } else {
        // No matching row yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getSearchResult(String SearchString) {
    final String _sql = "SELECT * FROM products where ProductName LIKE ? OR ProductCategory LIKE ? OR ProductSubCategory LIKE ? OR ProductDescription LIKE ? order by ProductName asc";
    // There are four placeholders, one per LIKE, all bound to the same SearchString, so one
    // pattern is tried against name, category, subcategory and description.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null string binds SQL NULL in every position, and LIKE NULL is never true, so the list
    // comes back empty.
    if (SearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The string is bound unchanged as the LIKE pattern, so without % or _ wildcards from the
      // caller it matches whole values only. Under SQLite's default LIKE the match ignores case
      // for ASCII letters. For example, %pipe% finds any product whose name, category, subcategory
      // or description contains pipe.
      _statement.bindString(_argIndex, SearchString);
    }
    _argIndex = 2;
    if (SearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SearchString);
    }
    _argIndex = 3;
    if (SearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SearchString);
    }
    _argIndex = 4;
    if (SearchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SearchString);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mId");
      final int _cursorIndexOfImage1 = _cursor.getColumnIndexOrThrow("Image1");
      final int _cursorIndexOfImage2 = _cursor.getColumnIndexOrThrow("Image2");
      final int _cursorIndexOfImage3 = _cursor.getColumnIndexOrThrow("Image3");
      final int _cursorIndexOfImage4 = _cursor.getColumnIndexOrThrow("Image4");
      final int _cursorIndexOfInsertDate = _cursor.getColumnIndexOrThrow("InsertDate");
      final int _cursorIndexOfPDFName = _cursor.getColumnIndexOrThrow("PDFName");
      final int _cursorIndexOfPdfURL = _cursor.getColumnIndexOrThrow("PdfURL");
      final int _cursorIndexOfProductCategory = _cursor.getColumnIndexOrThrow("ProductCategory");
      final int _cursorIndexOfProductDescription = _cursor.getColumnIndexOrThrow("ProductDescription");
      final int _cursorIndexOfProductImage = _cursor.getColumnIndexOrThrow("ProductImage");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
      final int _cursorIndexOfProductSubCategory = _cursor.getColumnIndexOrThrow("ProductSubCategory");
      final int _cursorIndexOfProductURL = _cursor.getColumnIndexOrThrow("ProductURL");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("Status");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("UpdateDate");
      final int _cursorIndexOfVideoName = _cursor.getColumnIndexOrThrow("VideoName");
      final int _cursorIndexOfWhatsNew = _cursor.getColumnIndexOrThrow("WhatsNew");
      final int _cursorIndexOfTechnicalDetails = _cursor.getColumnIndexOrThrow("TechnicalDetails");
      // A row that matches several LIKE clauses is still returned once, because the clauses are
      // ORed in one WHERE. Rows arrive sorted by ProductName.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // Every column of each row is copied, so these Products are complete, unlike those from
      // getProductlist.
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.setId(null);
        } else {
          _item.setId(_cursor.getLong(_cursorIndexOfId));
        }
        _item.setImage1(_cursor.getString(_cursorIndexOfImage1));
        _item.setImage2(_cursor.getString(_cursorIndexOfImage2));
        _item.setImage3(_cursor.getString(_cursorIndexOfImage3));
        _item.setImage4(_cursor.getString(_cursorIndexOfImage4));
        _item.setInsertDate(_cursor.getString(_cursorIndexOfInsertDate));
        _item.setPDFName(_cursor.getString(_cursorIndexOfPDFName));
        _item.setPdfURL(_cursor.getString(_cursorIndexOfPdfURL));
        _item.setProductCategory(_cursor.getString(_cursorIndexOfProductCategory));
        _item.setProductDescription(_cursor.getString(_cursorIndexOfProductDescription));
        _item.setProductImage(_cursor.getString(_cursorIndexOfProductImage));
        _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
        _item.setProductSubCategory(_cursor.getString(_cursorIndexOfProductSubCategory));
        _item.setProductURL(_cursor.getString(_cursorIndexOfProductURL));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
        _item.setVideoName(_cursor.getString(_cursorIndexOfVideoName));
        _item.setWhatsNew(_cursor.getString(_cursorIndexOfWhatsNew));
        _item.setTechnicalDetails(_cursor.getString(_cursorIndexOfTechnicalDetails));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the close and the release run even when a column lookup or the mapping throws, so
      // neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
