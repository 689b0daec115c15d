// Stand-in for AndroidX Room's RoomDatabase over an Android SQLite open helper.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RoomDatabase {
    public final SQLiteOpenHelper openHelper;
    private final ReentrantLock closeLock = new ReentrantLock();

    public RoomDatabase(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public Lock getCloseLock$room_runtime_release() {
        return closeLock;
    }

    /**
     * Opens a closed database via getWritableDatabase, unlike Room's isOpen, which never opens
     * one.
     */
    public boolean isOpen() {
        return openHelper.getWritableDatabase().isOpen();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public Cursor query(SupportSQLiteQuery query) {
        return openHelper.getWritableDatabase().rawQuery(query.getSql(), null);
    }
}
