package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.async.DelayedQueue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import local.LruDelegate;
import local.TargetData;
import model.Document;
import query.FirestoreSession;
import query.Query;
import query.ViewSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Firestore's local housekeeping: LRU garbage collection on its schedule, and cache-only queries. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreHousekeepingTest {
    /** Ten orphaned documents used at sequence numbers 0 to 9, and ten targets at 10 to 19 (the first one listened to). */
    private static LruDelegate storeWithTwentySequenceNumbers(LocalStore store) {
        LruDelegate delegate = new LruDelegate(store);
        for (int i = 0; i < 10; i++) {
            String key = "vans/van" + i;
            store.documents.put(key, new Document(key, Collections.singletonMap("seats", i)));
            delegate.orphanedDocuments.put(key, (long) i);
            delegate.targets.put(i, new TargetData(i, 10 + i));
        }
        store.targets.put(0, delegate.targets.get(0));
        store.documents.put("trips/t1", new Document("trips/t1", Collections.emptyMap()));
        return delegate;
    }

    private static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void scheduledCollectionRemovesTheOldestTenthOnlyOnceTheCacheReachesItsThreshold() {
        LocalStore store = new LocalStore();
        LruDelegate delegate = storeWithTwentySequenceNumbers(store);
        long size = delegate.getByteSize();
        GarbageCollector.Scheduler below = new GarbageCollector.Scheduler(store,
                new GarbageCollector(new GarbageCollector.Params(size + 1), delegate), new DelayedQueue());
        below.start();
        runFor(60_000);
        assertEquals(Collections.singletonList("Collect garbage"), store.persistence.transactions);
        assertEquals(11, store.documents.size());

        LocalStore other = new LocalStore();
        LruDelegate full = storeWithTwentySequenceNumbers(other);
        GarbageCollector.Scheduler scheduler = new GarbageCollector.Scheduler(other,
                new GarbageCollector(new GarbageCollector.Params(full.getByteSize()), full), new DelayedQueue());
        scheduler.start();
        runFor(60_000);
        assertFalse(other.documents.containsKey("vans/van0"));
        assertFalse(other.documents.containsKey("vans/van1"));
        assertEquals(9, other.documents.size());
        assertEquals(10, full.targets.size());
        assertTrue(scheduler.scheduled);

        // The next run, five minutes later, finds the cache below its threshold now and removes nothing.
        runFor(GarbageCollector.delayMillis);
        assertEquals(2, Collections.frequency(other.persistence.transactions, "Collect garbage"));
        assertEquals(9, other.documents.size());
    }

    @Test
    public void aCacheOnlyQueryReturnsTheStoredDocumentsOfItsCollection() throws Exception {
        LocalStore store = new LocalStore();
        storeWithTwentySequenceNumbers(store);
        ViewSnapshot snapshot = new FirestoreSession(store).getDocumentsFromLocalCache(new Query("vans"));
        List<String> keys = new ArrayList<>();
        for (Document document : snapshot.documents) {
            keys.add(document.key);
        }
        assertEquals(10, keys.size());
        assertEquals("vans/van0", keys.get(0));
        assertFalse(keys.contains("trips/t1"));
        assertTrue(snapshot.fromCache);
    }
}
