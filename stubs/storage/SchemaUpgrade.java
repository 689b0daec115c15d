// Stand-in for Firestore's SQLiteSchema under this name: the database it upgrades.
package storage;

import android.database.sqlite.SQLiteDatabase;

public class SchemaUpgrade {
    public final SQLiteDatabase db;

    public SchemaUpgrade(SQLiteDatabase db) {
        this.db = db;
    }
}
