/*
 * Drives background work through the fully started app under Robolectric: Notifee trigger
 * notifications run as work, their database records and JS events, task continuations,
 * foreground-info futures of work runners, and the App Set id. Before each test, startTheApp
 * builds MainActivity anew and takes Notifee's native module from the current React context. The
 * helpers share the shadow main looper and Notifee's event queue. trigger idles the looper after
 * scheduling, shown reads the shadow notification manager, and nextEvent polls the events the
 * module sent, so assertions see only work that has already run.
 */
package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.futures.AbstractResultFuture;
import app.futures.ForegroundFuture;
import app.notifee.core.Notifee;
import app.testing.JsPromise;

import appset.AppSetIdStore;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableNativeMap;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsModule;
import io.invertase.notifee.NotifeeApiModule;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;

import tasks.TaskExecutionException;
import tasks.TaskImpl;
import tasks.Tasks;
import worker.WorkRunner;
import workmodel.WorkEntry;

/** Background work as the started app runs it: Notifee's trigger work, database and events, Play-services tasks, App Set. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {
    /**
     * One hour in milliseconds, used for trigger timestamps and, as 391 × 24 × HOUR, for an App
     * Set last-used time 391 days back.
     */
    private static final long HOUR = 3600000L;
    private ReactContext context;
    private NotifeeApiModule notifee;
    /**
     * Idling this shadow runs the callbacks already posted; idleFor also advances the clock, which
     * lets delayed triggers fire.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void startTheApp() {
        com.facebook.react.defaults.a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Every native module used in these tests is taken from this context of the freshly
        // started host.
        context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
        notifee = context.getNativeModule(NotifeeApiModule.class);
    }

    /**
     * Schedules a trigger notification on channel "daily" with trigger type 0, the given timestamp
     * and repeat frequency. It waits for the promise, then idles the main looper so work due now
     * runs, and returns the promise's value.
     */
    private Object trigger(String id, String title, long timestamp, int repeat) throws Exception {
        JsPromise created = new JsPromise();
        notifee.createTriggerNotification(JavaOnlyMap.of("id", id, "title", title, "android", Map.of("channelId", "daily")),
                JavaOnlyMap.of("type", 0, "timestamp", timestamp, "repeatFrequency", repeat), created);
        Object value = created.await();
        main.idle();
        return value;
    }

    /** Whether Notifee's database holds the trigger's record, once the commands queued before on its executor ran. */
    private boolean recorded(String id) throws Exception {
        JsPromise queued = new JsPromise();
        // Used only as a barrier; its own effect on the foreground service is not checked here.
        notifee.stopForegroundService(queued);
        queued.await();
        SQLiteDatabase db = notifee.notifee.repository.database.openHelper.getReadableDatabase();
        // The query is parameterised on the id, and moveToFirst is true only when a row with that
        // id exists.
        try (Cursor record = db.rawQuery("SELECT id FROM work_data WHERE id = ?", new String[] {id})) {
            return record.moveToFirst();
        }
    }

    private static Notification shown(String id) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications are filed under the hash code of their string id, e.g. "7".hashCode() is
        // 55.
        return shadowOf(manager).getNotification(id.hashCode());
    }

    private Map<String, Object> nextEvent() throws InterruptedException {
        // Waits at most five seconds; a timeout yields a null map, and callers reading fields from
        // it then fail.
        WritableNativeMap event = (WritableNativeMap) notifee.sent.poll(5, TimeUnit.SECONDS);
        return event == null ? null : event.toHashMap();
    }

    @Test
    public void triggerWorkWaitsForTheNetworkAndRunsOnceWithNotifeesNotificationAsItsForegroundInfo() throws Exception {
        // With callbacks enabled and the default network inactive, work that needs a connection
        // stays pending.
        ShadowConnectivityManager network = shadowOf(context.getSystemService(ConnectivityManager.class));
        network.setNetworkCallbacksEnabled(true);
        network.setDefaultNetworkActive(false);
        // A second trigger with the same id follows. Nothing is shown while offline, and only the
        // later title appears once online.
        assertNull(trigger("7", "Earlier", 0, -1));
        trigger("7", "Van ready", 0, -1);
        main.idle();
        assertNull(shown("7"));

        // Bringing the network up and idling lets the pending work run.
        network.setDefaultNetworkActive(true);
        main.idle();
        assertEquals("Van ready", shown("7").extras.getString(Notification.EXTRA_TITLE));
        // A one-off trigger (repeat -1) keeps no work_data record after running, unlike the
        // repeating trigger in a later test.
        assertFalse(recorded("7"));
        // The foreground info stored for work "7" is the notification Notifee built, carrying the
        // same title.
        Notification info = (Notification) notifee.notifee.workManager.works.get("7").foregroundInfo.value;
        assertEquals("Van ready", info.extras.getString(Notification.EXTRA_TITLE));
        // One event of type 3 arrives, and the short 200 ms poll after it confirms that no second
        // event was sent.
        assertEquals(3, nextEvent().get("type"));
        assertNull(notifee.sent.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aTimestampTriggerRunsAtItsTimeAndAgainEachRepeat() throws Exception {
        // The timestamp is one hour ahead with repeat frequency 0. At 59 minutes nothing is shown,
        // and the 60th minute shows it.
        trigger("8", "Morning van", System.currentTimeMillis() + HOUR, 0);
        main.idleFor(Duration.ofMinutes(59));
        assertNull(shown("8"));
        main.idleFor(Duration.ofMinutes(1));
        assertNotNull(shown("8"));

        // Cancelling clears the shown notification, so the next occurrence, another 59 + 1 minutes
        // later, is detected on its own.
        context.getSystemService(NotificationManager.class).cancelAll();
        main.idleFor(Duration.ofMinutes(59));
        assertNull(shown("8"));
        main.idleFor(Duration.ofMinutes(1));
        assertNotNull(shown("8"));
    }

    @Test
    public void aRepeatingTriggersRecordStaysInNotifeesDatabaseAndTheRefreshNotifiesObserversAndClearsTheModificationLog() throws Exception {
        Notifee core = notifee.notifee;
        List<Set<Integer>> invalidated = new ArrayList<>();
        // The observer collects each set of ids it receives; the first set after scheduling must
        // be {0}.
        core.repository.tracker.i.add(invalidated::add);
        trigger("9", "Van", 0, 0);
        assertEquals(Set.of(0), invalidated.get(0));
        SQLiteDatabase db = core.repository.database.openHelper.getReadableDatabase();
        // The trigger is stored as JSON text, which must still hold the repeat frequency 0 that
        // was passed in.
        try (Cursor record = db.rawQuery("SELECT trigger FROM work_data WHERE id = ?", new String[] {"9"})) {
            assertTrue(record.moveToFirst());
            assertTrue(record.getString(0).contains("\"repeatFrequency\":0"));
        }
        // The modification log's invalidated column is back to 0 after the refresh that notified
        // the observer.
        try (Cursor log = db.rawQuery("SELECT invalidated FROM room_table_modification_log", null)) {
            assertTrue(log.moveToFirst());
            assertEquals(0, log.getInt(0));
        }
        assertFalse(core.repository.tracker.e.get());
    }

    @Test
    public void aDisplayedNotificationsEventReachesJsThroughTheEventBus() throws Exception {
        // No promise is awaited here; nextEvent's five-second poll waits for the event instead.
        notifee.displayNotification(JavaOnlyMap.of("id", "n1", "title", "Hi", "android", Map.of("channelId", "daily")), new JsPromise());
        Map<String, Object> event = nextEvent();
        assertEquals(3, event.get("type"));
        // Both the detail and the notification inside it arrive as native maps, hence the casts
        // and toHashMap.
        Map<String, Object> detail = ((WritableNativeMap) event.get("detail")).toHashMap();
        assertEquals("n1", ((WritableNativeMap) detail.get("notification")).getString("id"));
    }

    @Test
    public void theColourAndSmallIconGivenFromJsAreTheNotifications() throws Exception {
        JsPromise displayed = new JsPromise();
        notifee.displayNotification(JavaOnlyMap.of("id", "n2", "title", "Hi", "android",
                Map.of("channelId", "daily", "color", "#3F51B5", "smallIcon", "ic_notification")), displayed);
        displayed.await();
        // The colour string from JS must equal Color.parseColor's result, and the small icon name
        // must resolve to the fixed resource id asserted next.
        assertEquals(Color.parseColor("#3F51B5"), shown("n2").color);
        assertEquals(2131623939, shown("n2").getSmallIcon().getResId());
    }

    @Test
    public void continuationsFailOnANullTaskAndUnwrapTheirCause() {
        IllegalStateException failure = new IllegalStateException("no");
        // Runnable::run runs continuations on the calling thread. "a" then task.getResult() + "b"
        // gives "ab".
        TaskImpl chained = Tasks.call(() -> "a").continueWithTask(Runnable::run, task -> Tasks.call(() -> task.getResult() + "b"));
        assertEquals("ab", chained.getResult());
        // A continuation that returns null instead of a task fails the outer task with this
        // message.
        assertEquals("Continuation returned null",
                Tasks.call(() -> "a").continueWithTask(Runnable::run, task -> null).getException().getMessage());
        // When the continuation throws TaskExecutionException, the task's exception is the wrapped
        // cause itself, not the wrapper.
        assertSame(failure, Tasks.call(() -> "a").continueWithTask(Runnable::run, task -> {
            throw new TaskExecutionException(failure);
        }).getException());
    }

    @Test
    public void aCancelledWorkGetsNoForegroundInfoAndNeverStartsAndAFailedForegroundStepFailsTheWork() {
        // The foreground future is cancelled before the runnable of kind 8 runs, so the info
        // future ends up holding a Cancellation, not a value.
        ForegroundFuture cancelled = new ForegroundFuture();
        cancelled.cancel(true);
        ForegroundFuture noInfo = new ForegroundFuture();
        new app.dispatch2.DispatchRunnable(8, new app.work.ForegroundWorker(cancelled, null), noInfo).run();
        assertTrue(noInfo.value instanceof AbstractResultFuture.Cancellation);

        // A foreground step that failed makes the runner's result a Failure.
        futures.ForegroundFuture foreground = new futures.ForegroundFuture();
        foreground.setException(new IllegalStateException("no foreground"));
        WorkRunner failed = new WorkRunner(new WorkEntry("w1", "Worker"), null);
        failed.run(foreground, Runnable::run);
        assertTrue(failed.result.value instanceof futures.BaseFuture.Failure);
        List<String> started = new ArrayList<>();
        // startWork records its id when called. Because the runner's result is cancelled before
        // run, the list stays empty even though the foreground future is ready.
        WorkRunner never = new WorkRunner(new WorkEntry("w2", "Worker"), new WorkRunner.Worker() {
            @Override
            public listenable.PendingFuture<?> getForegroundInfoAsync() {
                return null;
            }

            @Override
            public futures.BaseFuture startWork() {
                started.add("w2");
                return new futures.BaseFuture();
            }
        });
        never.result.cancel(true);
        futures.ForegroundFuture ready = new futures.ForegroundFuture();
        ready.set(null);
        never.run(ready, Runnable::run);
        assertTrue(started.isEmpty());
    }

    @Test
    public void theAppSetIdIsCreatedOnceAndReplacedAfter390DaysUnused() throws Exception {
        // Analytics and ads read the same App Set id, so initializing ads inside the validity
        // window gives back the id analytics returned.
        String id = context.getNativeModule(ReactNativeFirebaseAnalyticsModule.class).appSetId.getId();
        ReactNativeGoogleMobileAdsModule ads = context.getNativeModule(ReactNativeGoogleMobileAdsModule.class);
        ads.initialize(new JsPromise());
        main.idle();
        assertEquals(id, ads.appSetId.getId());

        // Backdates last use by 391 days, one day past the 390 in the test's name (391 × 24 ×
        // 3600000 ms).
        AppSetIdStore.preferences(context).edit()
                .putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391 * 24 * HOUR).commit();
        ads.initialize(new JsPromise());
        main.idle();
        assertNotEquals(id, ads.appSetId.getId());
    }

    @Test
    public void notifeeAndMessagingCallablesRunThroughPlayServicesTasks() throws Exception {
        // Both calls resolve through task callbacks: stopForegroundService resolves null, and
        // setAutoInitEnabled resolves the flag it was given.
        JsPromise stopped = new JsPromise();
        notifee.stopForegroundService(stopped);
        assertNull(stopped.await());
        JsPromise autoInit = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseMessagingModule.class).setAutoInitEnabled(true, autoInit);
        assertEquals(true, autoInit.await());
    }
}
