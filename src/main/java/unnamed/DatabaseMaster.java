/*
 * Supplies an abstract greenDAO open helper: the schema version passed to the base comes from
 * DaoMaster, and when SQLite first creates the database file, onCreate builds DaoMaster's tables.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/** Opens the area-code map database with the city database's schema. */
public class DatabaseMaster {
    public static abstract class DatabaseOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            DaoMaster.createAllTables(db, true);
        }
    }
}
