package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.async.DelayedQueue;
import app.testing.JsPromise;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreCollectionModule;

import java.time.Duration;
import java.util.Collections;

import local.LruDelegate;
import local.TargetData;
import model.Document;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Firestore's local housekeeping: LRU garbage collection on its schedule, and cache-only queries. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreHousekeepingTest {
    /** Ten orphaned documents used at sequence numbers 0 to 9, and ten targets at 10 to 19 (the first one listened to). */
    private static void storeWithTwentySequenceNumbers(LocalStore store, LruDelegate delegate) {
        for (int i = 0; i < 10; i++) {
            String key = "vans/van" + i;
            store.documents.put(key, new Document(key, Collections.singletonMap("seats", i)));
            delegate.orphanedDocuments.put(key, (long) i);
            delegate.targets.put(i, new TargetData(i, 10 + i));
        }
        store.targets.put(0, delegate.targets.get(0));
        store.documents.put("trips/t1", new Document("trips/t1", Collections.emptyMap()));
    }

    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theStartedAppsFirestoreCollectsGarbageOnScheduleAndServesCacheOnlyGets() throws Exception {
        com.facebook.react.defaults.a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactNativeFirebaseFirestoreCollectionModule module = ((MainApplication) RuntimeEnvironment.getApplication())
                .getReactHost().getCurrentReactContext().getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class);
        storeWithTwentySequenceNumbers(module.localStore, module.lruDelegate);

        // A minute after start the collection runs; the cache is far below its 100 MB threshold, so nothing goes.
        runFor(60_000);
        assertEquals(Collections.singletonList("Collect garbage"), module.localStore.persistence.transactions);
        assertEquals(11, module.localStore.documents.size());
        assertTrue(module.gcScheduler.scheduled);

        WritableMap options = Arguments.createMap();
        options.putString("source", "cache");
        JsPromise promise = new JsPromise();
        module.collectionGet("[DEFAULT]", "vans", options, promise);
        ReadableMap snapshot = (ReadableMap) promise.await();
        assertTrue(snapshot.getString("documents").startsWith("vans/van0,vans/van1,"));
        assertFalse(snapshot.getString("documents").contains("trips/t1"));
        assertTrue((Boolean) snapshot.toHashMap().get("fromCache"));
    }

    @Test
    public void collectionRemovesTheOldestTenthOnlyOnceTheCacheReachesItsThreshold() {
        LocalStore store = new LocalStore();
        LruDelegate delegate = new LruDelegate(store);
        storeWithTwentySequenceNumbers(store, delegate);
        GarbageCollector.Scheduler scheduler = new GarbageCollector.Scheduler(store,
                new GarbageCollector(new GarbageCollector.Params(delegate.getByteSize()), delegate), new DelayedQueue());
        scheduler.start();
        runFor(60_000);
        assertFalse(store.documents.containsKey("vans/van0"));
        assertFalse(store.documents.containsKey("vans/van1"));
        assertEquals(9, store.documents.size());
        assertEquals(10, delegate.targets.size());

        // The next run, five minutes later, finds the cache below its threshold now and removes nothing.
        runFor(GarbageCollector.delayMillis);
        assertEquals(2, Collections.frequency(store.persistence.transactions, "Collect garbage"));
        assertEquals(9, store.documents.size());
    }
}
