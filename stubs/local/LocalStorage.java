// Stand-in for Firestore's SQLitePersistence: the client's database, its schema migrated as it opens; clearing
// persistence deletes the database file.
package local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.firestore.f_2;

import model.DatabaseRef;

import storage.SchemaUpgrade;

public final class LocalStorage extends SQLiteOpenHelper {
    public LocalStorage(Context context, DatabaseRef database, String persistenceKey) {
        super(context, databaseName(database, persistenceKey), null, SchemaUpgrade.VERSION);
    }

    public static String databaseName(DatabaseRef database, String persistenceKey) {
        // Firestore's SQLitePersistence URL-encodes the persistence key and both ids in this name,
        // while this stub joins them as given.
        return "firestore." + persistenceKey + "." + database.projectId + "." + database.databaseId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        new SchemaUpgrade(db).runSchemaUpgrades(0);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        new SchemaUpgrade(db).runSchemaUpgrades(oldVersion);
    }

    public static void clear(Context context, DatabaseRef database, String persistenceKey) throws f_2 {
        String name = databaseName(database, persistenceKey);
        if (context.getDatabasePath(name).exists() && !context.deleteDatabase(name)) {
            throw new f_2("Failed to clear persistence: " + name);
        }
    }
}
