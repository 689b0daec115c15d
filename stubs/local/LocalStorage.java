// Stand-in for Firestore's SQLitePersistence: clearing persistence deletes the database file.
package local;

import android.content.Context;

import com.google.firebase.firestore.f_2;

import model.DatabaseRef;

public final class LocalStorage {
    private LocalStorage() {
    }

    public static void clear(Context context, DatabaseRef database, String persistenceKey) throws f_2 {
        String name = "firestore." + persistenceKey + "." + database.projectId + "." + database.databaseId;
        if (context.getDatabasePath(name).exists() && !context.deleteDatabase(name)) {
            throw new f_2("Failed to clear persistence: " + name);
        }
    }
}
