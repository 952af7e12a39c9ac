package selvafen.sqlitedatabase;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import model.productscontacts.Contact;
import model.productscontacts.Product;

import selvafen.dao.ContactsDAO;
import selvafen.dao.ProductsDAO;

/**
 * The local Room database of products and contacts. One instance is shared by the screens until
 * destroyInstance; queries run on the UI thread, so main thread queries are allowed.
 */
@Database(entities = {Product.class, Contact.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    public abstract ProductsDAO productsDAO();

    public abstract ContactsDAO contactsDAO();

    public static AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "roots-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }
}
