// Stand-in for AndroidX Room's InvalidationTracker (members under their shrunk names): triggers mark each write to its
// tables in the modification log; its refresh runs on the database executor and tells each observer the invalidated table ids.
package androidx.room;

import ads.tasks.MultiTaskRunner;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationTracker {
    public final RoomDatabase a;
    public final AtomicBoolean e = new AtomicBoolean();
    public final List<ObserverWrapper> i = new ArrayList<>();
    public SQLiteStatement g;
    private final Executor executor;
    private final String[] tableNames;

    /** An observer registered with the tracker, told the ids of the tables that changed. */
    public interface ObserverWrapper {
        void notifyByTableInvalidStatus(Set<Integer> invalidatedTablesIds);
    }

    public InvalidationTracker(RoomDatabase database, Executor executor, String... tableNames) {
        this.a = database;
        this.executor = executor;
        this.tableNames = tableNames;
    }

    /** Creates the modification log once the database is open. */
    public boolean a() {
        if (!a.isOpen()) {
            return false;
        }
        if (g == null) {
            SQLiteDatabase db = a.openHelper.getWritableDatabase();
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log"
                    + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            for (int id = 0; id < tableNames.length; id++) {
                db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES (?, 0)", new Object[] {id});
                for (String op : new String[] {"INSERT", "UPDATE", "DELETE"}) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS room_table_modification_trigger_" + tableNames[id] + "_" + op
                            + " AFTER " + op + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log"
                            + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
            g = db.compileStatement(
                    "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return true;
    }

    public void refreshVersionsAsync() {
        if (e.compareAndSet(false, true)) {
            executor.execute(new MultiTaskRunner(this, 3));
        }
    }
}
