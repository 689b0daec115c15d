package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import appset.AppSetIdStore;
import completion.CompletionSource;
import fontload.FontLoader;
import futures.BaseFuture;
import futures.ForegroundFuture;
import ids.AppSetInfo;
import posts.PostHandler;
import scheduling.DelayedScheduler;
import tasks.PendingResult;
import tasks.TaskExecutionException;
import tasks.TaskResult;
import worker.WorkRunner;
import workmodel.WorkEntry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The background callbacks the merged runnables carry, posted the way their libraries post them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundCallbacksTest {
    private static final Executor DIRECT = Runnable::run;

    private static TaskResult call(Callable<Object> callable) {
        TaskResult task = new TaskResult();
        DIRECT.execute(new DispatchTask(8, task, callable));
        return task;
    }

    @Test
    public void tasksCallAndContinueWithTask() {
        assertEquals("a", call(() -> "a").getResult());
        IllegalStateException failure = new IllegalStateException("no");
        assertSame(failure, call(() -> { throw failure; }).getException());

        PendingResult chained = call(() -> "a").continueWithTask(DIRECT, task -> call(() -> task.getResult() + "b"));
        assertEquals("ab", chained.getResult());
        assertEquals("Continuation returned null",
                call(() -> "a").continueWithTask(DIRECT, task -> null).getException().getMessage());
        PendingResult unwrapped = call(() -> "a").continueWithTask(DIRECT, task -> { throw new TaskExecutionException(failure); });
        assertSame(failure, unwrapped.getException());

        List<Object> heard = new ArrayList<>();
        call(() -> "c").addSuccessListener(DIRECT, heard::add);
        assertEquals(Collections.singletonList("c"), heard);
    }

    @Test
    public void workStartsAfterItsForegroundStepAndDelayedWorkIsScheduled() throws Exception {
        BaseFuture work = new BaseFuture();
        WorkRunner runner = new WorkRunner(new WorkEntry("w1", "app.SyncWorker"), () -> work);
        ForegroundFuture foreground = new ForegroundFuture();
        runner.run(foreground, DIRECT);
        foreground.set(null);
        work.set("done");
        assertEquals("done", runner.result.get());

        List<String> started = new ArrayList<>();
        WorkRunner cancelled = new WorkRunner(new WorkEntry("w2", "app.SyncWorker"), () -> {
            started.add("w2");
            return work;
        });
        cancelled.result.cancel(true);
        cancelled.run(foreground, DIRECT);
        assertTrue(started.isEmpty());

        List<WorkEntry> scheduled = new ArrayList<>();
        WorkEntry later = new WorkEntry("w3", "app.SyncWorker");
        new DelayedScheduler(scheduled::add).schedule(later, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(scheduled.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Collections.singletonList(later), scheduled);
    }

    @Test
    public void invalidationRefreshResetsTheModificationLog() {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {}

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
        InvalidationTracker tracker = new InvalidationTracker(new RoomDatabase(helper), DIRECT);
        assertTrue(tracker.a());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO room_table_modification_log (table_id, invalidated) VALUES (?, ?), (?, ?)",
                new Object[] {1, 1, 2, 0});
        tracker.refreshVersionsAsync();
        try (Cursor invalidated = db.rawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1", null)) {
            assertEquals(0, invalidated.getCount());
        }
        assertFalse(tracker.e.get());
    }

    @Test
    public void eventBusPostsEachEventAsyncAndNeverHandsOnNothing() {
        List<Object> received = new ArrayList<>();
        PostHandler bus = new PostHandler(DIRECT);
        bus.register(received::add);
        bus.postAsync("hello");
        assertEquals(Collections.singletonList("hello"), received);
        IllegalStateException empty = assertThrows(IllegalStateException.class, () -> new DispatchTask(bus).run());
        assertEquals("No pending post available", empty.getMessage());
    }

    @Test
    public void appSetIdIsKeptWhileUsedAndClearedAfter390Days() {
        Application app = RuntimeEnvironment.getApplication();
        String id = ((AppSetInfo) new AppSetIdStore(app, DIRECT).getAppSetIdInfo().result).getId();
        CompletionSource again = new AppSetIdStore(app, DIRECT).getAppSetIdInfo();
        assertEquals(id, ((AppSetInfo) again.result).getId());
        assertEquals(1, ((AppSetInfo) again.result).getScope());

        long longAgo = System.currentTimeMillis() - 391L * 24 * 60 * 60 * 1000;
        AppSetIdStore.preferences(app).edit().putLong("app_set_id_last_used_time", longAgo).commit();
        new AppSetIdStore(app, DIRECT);
        assertNull(AppSetIdStore.preferences(app).getString("app_set_id", null));
        assertNotEquals(id, ((AppSetInfo) new AppSetIdStore(app, DIRECT).getAppSetIdInfo().result).getId());
    }

    @Test
    public void loadedTypefacesReachTheirCallbacks() {
        List<Typeface> loaded = new ArrayList<>();
        FontLoader.deliver(new FontLoader.Request(loaded::add), Typeface.MONOSPACE, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Typeface.MONOSPACE), loaded);
    }
}
