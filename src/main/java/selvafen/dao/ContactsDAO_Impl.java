/*
 * Implements ContactsDAO on a RoomDatabase, turning Contact objects into rows of the contacts
 * table and clearing that table. The constructor builds one insertion adapter and one shared
 * delete statement from the database. Each method then runs its SQL inside a database transaction,
 * so a failure part-way leaves the table as it was.
 */
package selvafen.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import java.util.List;

import model.productscontacts.Contact;

public class ContactsDAO_Impl implements ContactsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfContact;

  private final SharedSQLiteStatement __preparedStmtOfDelete_Contacts;

  public ContactsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: mId is 1, Address 2, and so on through
        // Status at 9. OR ABORT makes a constraint violation throw instead of skipping or
        // replacing the row.
        return "INSERT OR ABORT INTO `contacts`(`mId`,`Address`,`City`,`EmailId`,`Landline`,`MobileNo`,`Pincode`,`State`,`Status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // A null id is bound as SQL NULL because bindLong on a null Long would throw while
        // unboxing. Every other field uses the same null check at its own position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getEmailId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmailId());
        }
        if (value.getLandline() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLandline());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNo());
        }
        if (value.getPincode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPincode());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
      }
    };
    this.__preparedStmtOfDelete_Contacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contacts";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<Contact> Contacts) {
    // If any row fails, the exception skips setTransactionSuccessful and endTransaction rolls
    // back, so either every contact in the list is stored or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(Contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Delete_Contacts() {
    // The shared statement is taken before the transaction and handed back in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_Contacts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_Contacts.release(_stmt);
    }
  }
}
