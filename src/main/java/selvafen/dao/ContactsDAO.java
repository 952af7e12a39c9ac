/*
 * Declares Room operations for the contacts table: a batch insert of Contact objects and deletion
 * of every row.
 */
package selvafen.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import model.productscontacts.Contact;

@Dao
public interface ContactsDAO {

    @Insert
    public void insertAll(List<Contact> Contacts);

    @Query("DELETE FROM contacts")
    void Delete_Contacts();

}
