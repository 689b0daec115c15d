package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import monitoring.HealthStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import persistence.SchemaMigrator;

import remote.Stream;
import remote.StreamState;

import local.LocalStore;

import support.AsyncQueue;

import sync.FirestoreSession;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirestoreDispatchTest {
    /** An opened stream schedules one health check, which marks it healthy. */
    @Test
    public void openStreamGetsHealthChecked() {
        Stream stream = new Stream(new AsyncQueue(new Handler(Looper.getMainLooper())));
        new ActionRunnable(new Stream.Listener(stream), 18).run();
        assertEquals(StreamState.Open, stream.state);
        AsyncQueue.DelayedTask check = stream.healthCheck;
        assertNotNull(check);
        new ActionRunnable(new Stream.Listener(stream), 18).run();
        assertSame(check, stream.healthCheck);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Stream.HEALTH_CHECK_DELAY_MS));
        assertEquals(HealthStatus.Healthy, stream.status);
    }

    /** The user-change step starts the local store's mutation queue. */
    @Test
    public void mutationQueueStarts() {
        LocalStore store = new LocalStore();
        new ActionRunnable(store, 16).run();
        assertTrue(store.thread.started);
    }

    /** Deleting all indexes runs as one transaction; the bundle tables are created by the given SQL. */
    @Test
    public void indexAndBundleTables() {
        LocalStore store = new LocalStore();
        store.b.fieldIndexes.add("collection/field");
        new tasks.SwitchRunnable(new FirestoreSession(store), 20).run();
        assertTrue(store.b.fieldIndexes.isEmpty());
        assertEquals(List.of("Delete All Indexes"), store.persistence.transactions);

        SQLiteDatabase db = SQLiteDatabase.create(null);
        new tasks.SwitchRunnable(new SchemaMigrator(db), 21).run();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? ORDER BY name", new String[] {"table"})) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        assertTrue(tables.containsAll(List.of("bundles", "named_queries")));
    }
}
