/*
 * Gives Room the schema of the products and contacts tables and the DAOs over them. A
 * RoomOpenHelper wraps a delegate that creates, drops, opens and checks the tables when the
 * database file is created, opened or upgraded. The invalidation tracker watches both tables,
 * clearAllTables empties them in one transaction, and each DAO accessor builds its DAO once and
 * then returns it.
 */
package selvafen.sqlitedatabase;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import selvafen.dao.ContactsDAO;
import selvafen.dao.ContactsDAO_Impl;
import selvafen.dao.ProductsDAO;
import selvafen.dao.ProductsDAO_Impl;

/**
 * The Room implementation of AppDatabase, in the form Room's compiler gives it: the tables'
 * schema, the invalidation tracker, clearAllTables and the DAO accessors.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so a DAO built under the lock on one thread is seen whole by the lock-free check on
   * another.
   */
  private volatile ProductsDAO _productsDAO;

  private volatile ContactsDAO _contactsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must match the version in AppDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mId is the autoincrementing key; all other columns are nullable TEXT, which is what
        // validateMigration expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT, `Image1` TEXT, `Image2` TEXT, `Image3` TEXT, `Image4` TEXT, `InsertDate` TEXT, `PDFName` TEXT, `PdfURL` TEXT, `ProductCategory` TEXT, `ProductDescription` TEXT, `ProductImage` TEXT, `ProductName` TEXT, `ProductSubCategory` TEXT, `ProductURL` TEXT, `Status` TEXT, `UpdateDate` TEXT, `VideoName` TEXT, `WhatsNew` TEXT, `TechnicalDetails` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT, `Address` TEXT, `City` TEXT, `EmailId` TEXT, `Landline` TEXT, `MobileNo` TEXT, `Pincode` TEXT, `State` TEXT, `Status` TEXT)");
        // The row with id 42 holds the schema hash; on open, RoomOpenHelper compares it with the
        // first hash passed below and throws when they differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5d3c2a6e0f3e8b7f1c9a4e2d6b8f0a13\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped, for when Room rebuilds the tables from scratch.
        _db.execSQL("DROP TABLE IF EXISTS `products`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the builder's callbacks once the tables exist; the null check covers a builder that
        // registered none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so later queries through this database find the open connection; the
        // tracker then sets up on the same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected products schema: 19 columns, mId as INTEGER at primary key position 1 and the
        // other 18 as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(19);
        _columnsProducts.put("mId", new TableInfo.Column("mId", "INTEGER", false, 1));
        for (String _name : new String[] {"Image1", "Image2", "Image3", "Image4", "InsertDate", "PDFName", "PdfURL", "ProductCategory", "ProductDescription", "ProductImage", "ProductName", "ProductSubCategory", "ProductURL", "Status", "UpdateDate", "VideoName", "WhatsNew", "TechnicalDetails"}) {
          _columnsProducts.put(_name, new TableInfo.Column(_name, "TEXT", false, 0));
        }
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProducts = TableInfo.read(_db, "products");
        // Any difference in columns, types, keys or indexes from the table on disk throws, naming
        // both the expected and the found layout.
        if (! _infoProducts.equals(_existingProducts)) {
          throw new IllegalStateException("Migration didn't properly handle products(model.productscontacts.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Same check for contacts: 9 columns, mId plus eight TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(9);
        _columnsContacts.put("mId", new TableInfo.Column("mId", "INTEGER", false, 1));
        for (String _name : new String[] {"Address", "City", "EmailId", "Landline", "MobileNo", "Pincode", "State", "Status"}) {
          _columnsContacts.put(_name, new TableInfo.Column(_name, "TEXT", false, 0));
        }
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          throw new IllegalStateException("Migration didn't properly handle contacts(model.productscontacts.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
      }
    }, "5d3c2a6e0f3e8b7f1c9a4e2d6b8f0a13", "b1f4e07c9a2d35e86c7b0d4f1e9a2c58");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Queries and observers tied to these two tables are told when writes change them.
    return new InvalidationTracker(this, "products","contacts");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `contacts`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed delete, rolling back when setTransactionSuccessful
      // was not reached.
      super.endTransaction();
      // Checkpointing the write-ahead log, then running VACUUM when no outer transaction is open,
      // shrinks the file after the deletes; VACUUM cannot run inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProductsDAO productsDAO() {
    // Double-checked: the fast path skips the lock once the DAO exists, and the second check under
    // the lock stops two threads from each building one.
    if (_productsDAO != null) {
      return _productsDAO;
    } else {
      synchronized(this) {
        if(_productsDAO == null) {
          _productsDAO = new ProductsDAO_Impl(this);
        }
        return _productsDAO;
      }
    }
  }

  @Override
  public ContactsDAO contactsDAO() {
    if (_contactsDAO != null) {
      return _contactsDAO;
    } else {
      synchronized(this) {
        if(_contactsDAO == null) {
          _contactsDAO = new ContactsDAO_Impl(this);
        }
        return _contactsDAO;
      }
    }
  }
}
