// Stand-in for Firestore's SQLiteSchema (one class for persistence.SchemaMigrator): the database it upgrades, one
// version at a time: 1 the remote documents table, 2 the bundle tables.
package storage;

import android.database.sqlite.SQLiteDatabase;

public class SchemaUpgrade {
    public static final int VERSION = 2;
    public final SQLiteDatabase db;

    public SchemaUpgrade(SQLiteDatabase db) {
        this.db = db;
    }

    public void runSchemaUpgrades(int fromVersion) {
        if (fromVersion < 1) {
            new app.runtime.TaskRunner(this, 14).run();
        }
        if (fromVersion < 2) {
            new tasks.SwitchRunnable(this, 21).run();
        }
    }
}
