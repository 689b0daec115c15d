// Stand-in for Notifee's work-data repository (shrunk name) over its Room database on Android's SQLite: each write
// runs in a transaction, after which Room's invalidation tracker refreshes.
package app.notifee.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import app.callbacks.RunnableDispatcher;

import results.ResultSink;
import store.Record;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class a_2 {
    public final RoomDatabase database;
    public final InvalidationTracker tracker;
    private final Executor writeExecutor;

    public a_2(Context context, Executor writeExecutor) {
        // A plain SQLiteOpenHelper creates the table here; Notifee's repository goes through
        // Room's generated schema and DAO.
        database = new RoomDatabase(new SQLiteOpenHelper(context, "notifee_core_database", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE work_data (id TEXT PRIMARY KEY NOT NULL, notification TEXT, trigger TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        });
        tracker = new InvalidationTracker(database, Runnable::run, "work_data");
        tracker.a();
        this.writeExecutor = writeExecutor;
    }

    /** Writes the record on the database's write executor. */
    public void insert(Record record) {
        writeExecutor.execute(new RunnableDispatcher(8, this, record));
    }

    /** Deletes the record of the given id on the database's write executor. */
    public void delete(String id) {
        writeExecutor.execute(new app.dispatch.TaskRunner(7, this, id));
    }

    private void write(String sql, Object... args) {
        SQLiteDatabase db = database.openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.execSQL(sql, args);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The tracker is refreshed by hand here because the transaction is ended on
        // SQLiteDatabase; Room refreshes it itself when its own transaction ends.
        tracker.refreshVersionsAsync();
    }

    public static void a(a_2 repository, ResultSink sink) {
        List<Record> records = new ArrayList<>();
        try (Cursor cursor = repository.database.openHelper.getReadableDatabase()
                .rawQuery("SELECT id, notification, trigger FROM work_data", null)) {
            while (cursor.moveToNext()) {
                records.add(new Record(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        sink.onResult(records);
    }

    public static void c(a_2 repository, Record record) {
        repository.write("INSERT OR REPLACE INTO work_data (id, notification, trigger) VALUES (?, ?, ?)",
                record.id, record.notification, record.trigger);
    }

    /** Deletes the row of the given id. */
    public static void b(a_2 repository, String id) {
        repository.write("DELETE FROM work_data WHERE id = ?", id);
    }

    /** Deletes every row. */
    public static void f(a_2 repository) {
        repository.write("DELETE FROM work_data");
    }

    /** Keeps the records handed over. */
    public static void g(a_2 repository, List records) {
        for (Object record : records) {
            c(repository, (Record) record);
        }
    }
}
