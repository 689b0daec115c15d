// Stand-in for Firestore's SQLiteSchema: the database it upgrades.
package persistence;

import android.database.sqlite.SQLiteDatabase;

public class SchemaMigrator {
    public final SQLiteDatabase db;

    public SchemaMigrator(SQLiteDatabase db) {
        this.db = db;
    }
}
