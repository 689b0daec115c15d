/*
 * Starts the whole app under Robolectric and calls the React Native Firebase Firestore modules as
 * JS would, awaiting each promise through JsPromise. The tests then inspect the Firestore client's
 * streams, local store, database file and cached documents. The @Before writes fleet/van with
 * seats 4 and idles the main looper, so every test begins with that document and a started client.
 * restart() rebuilds the activity after clearing FirebaseFirestore's static instance, which gives
 * a new start over the same files on disk. element() frames bundle JSON with its byte length.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import app.testing.JsPromise;

import client.StoreClient;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.defaults.a_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreCollectionModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreTransactionModule;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import remote.RemoteSync;
import remote.StreamState;

@RunWith(RobolectricTestRunner.class)
public class FirestoreDispatchTest {
    /**
     * Replaced by restart(), so code after a restart must go through this field and not through an
     * earlier reference.
     */
    private ReactContext context;
    private StoreClient client;

    /** Starts the app, and Firestore's client with JS's first write. */
    @Before
    public void startTheApp() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
        WritableMap van = Arguments.createMap();
        van.putDouble("seats", 4);
        // The write goes through the document module before the client is read, and idling
        // afterwards lets the work it posted to the main looper run.
        context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class).documentSet("[DEFAULT]", "fleet/van", van, Arguments.createMap(), new JsPromise());
        client = FirebaseFirestore.getInstance(context).getClient();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new start over the same files, as another process would: the host and the Firestore instance made afresh. */
    private void restart() throws Exception {
        // The field is static, so it is set on null; clearing it drops the instance the earlier
        // start held before the activity is built again.
        Field instance = FirebaseFirestore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
    }

    /** A cache-only get of the collection: each document's path and data. */
    private List<String> cached(String collection) throws Exception {
        WritableMap cacheOnly = Arguments.createMap();
        // Limits the get to the local cache, so the result shows what persisted on disk rather
        // than what a server returns.
        cacheOnly.putString("source", "cache");
        JsPromise get = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class).collectionGet("[DEFAULT]", collection, cacheOnly, get);
        ReadableArray documents = (ReadableArray) ((WritableNativeMap) get.await()).get("documents");
        List<String> found = new ArrayList<>();
        for (int i = 0; i < documents.size(); i++) {
            // Each entry is path, a space, then the data map's text, as in "fleet/van {seats=4}".
            found.add(documents.getMap(i).getString("path") + " " + documents.getMap(i).toHashMap().get("data"));
        }
        return found;
    }

    /** The started client's streams open and, after the health-check delay, are healthy unless closed first; its mutation queue
     * runs; JS deletes all indexes and clears persistence. */
    @Test
    public void theClientStartsItsStreamsAndDatabase() throws Exception {
        RemoteSync remote = client.syncEngine.remoteStore;
        // Both streams are open straight after start.
        assertEquals(StreamState.Open, remote.listenStream.state);
        assertEquals(StreamState.Open, remote.writeStream.state);
        // Stopping the write stream before the delay passes sends it back to Initial, while the
        // listen stream, left open through ten seconds, becomes Healthy.
        remote.writeStream.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(StreamState.Healthy, remote.listenStream.state);
        assertEquals(StreamState.Initial, remote.writeStream.state);
        assertTrue(client.localStore.thread.started);

        ReactNativeFirebaseFirestoreModule firestore = context.getNativeModule(ReactNativeFirebaseFirestoreModule.class);
        // Adds an index directly to the local store, so the JS call below has one to remove.
        client.localStore.b.fieldIndexes.add("fleet/seats");
        firestore.persistenceCacheIndexManager("[DEFAULT]", 2, new JsPromise());
        assertTrue(client.localStore.b.fieldIndexes.isEmpty());
        // The removal is recorded as a named persistence transaction as well as emptying the set.
        assertTrue(client.localStore.persistence.transactions.contains("Delete All Indexes"));
        // The database file exists while the client runs and is gone once the awaited
        // clearPersistence settles.
        File database = context.getDatabasePath(client.persistence.getDatabaseName());
        assertTrue(database.exists());
        JsPromise cleared = new JsPromise();
        firestore.clearPersistence("[DEFAULT]", cleared);
        cleared.await();
        assertFalse(database.exists());
    }

    /** Documents JS wrote, and one it deleted, answer the same after a new start over the same files; after clearPersistence
     * and a new start the cache holds none. */
    @Test
    public void documentsOutliveANewStart() throws Exception {
        ReactNativeFirebaseFirestoreDocumentModule documents = context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class);
        WritableMap bus = Arguments.createMap();
        bus.putString("name", "Bus");
        documents.documentSet("[DEFAULT]", "fleet/bus", bus, Arguments.createMap(), new JsPromise());
        // The same map is written to camper and then camper is deleted, so only bus and van
        // remain. The list comes back ordered by path, with bus before van.
        documents.documentSet("[DEFAULT]", "fleet/camper", bus, Arguments.createMap(), new JsPromise());
        documents.documentDelete("[DEFAULT]", "fleet/camper", new JsPromise());
        List<String> before = cached("fleet");
        assertEquals(Arrays.asList("fleet/bus {name=Bus}", "fleet/van {seats=4}"), before);

        restart();
        // After a new start over the same files the cache answers with exactly the same documents.
        assertEquals(before, cached("fleet"));
        JsPromise deleted = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class).documentGet("[DEFAULT]", "fleet/camper", deleted);
        // The deleted document still reads as not existing after the restart, not as missing data.
        assertEquals(false, ((WritableNativeMap) deleted.await()).get("exists"));

        JsPromise cleared = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreModule.class).clearPersistence("[DEFAULT]", cleared);
        // Awaited before restarting, so the clear has finished before the new start opens the
        // files; the cache is then empty.
        cleared.await();
        restart();
        assertTrue(cached("fleet").isEmpty());
    }

    /** A bundle loaded before a new start is known after it: not loaded again over a newer write, and its named query answers. */
    @Test
    public void aLoadedBundleOutlivesANewStart() throws Exception {
        // Three framed elements in order: the bundle's metadata with id depot and createTime 100,
        // a named query over the depot collection, and one document depot/bus with seats 8.
        String bundle = element("{\"metadata\":{\"id\":\"depot\",\"createTime\":{\"seconds\":100},\"totalDocuments\":1,\"totalBytes\":330}}")
                + element("{\"namedQuery\":{\"name\":\"all-depot\",\"readTime\":{\"seconds\":100},\"bundledQuery\":{\"parent\":"
                        + "\"projects/p/databases/(default)/documents\",\"structuredQuery\":{\"from\":[{\"collectionId\":\"depot\"}]}}}}")
                + element("{\"document\":{\"name\":\"projects/p/databases/(default)/documents/depot/bus\",\"fields\":{\"seats\":{\"integerValue\":\"8\"}}}}");
        context.getNativeModule(ReactNativeFirebaseFirestoreModule.class).loadBundle("[DEFAULT]", bundle, new JsPromise());
        // The bundle is loaded before the restart and the newer write after it, so only the
        // persisted bundle record can stop a second load.
        restart();
        WritableMap seats = Arguments.createMap();
        seats.putInt("seats", 9);
        context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class).documentSet("[DEFAULT]", "depot/bus", seats, Arguments.createMap(), new JsPromise());
        JsPromise loaded = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreModule.class).loadBundle("[DEFAULT]", bundle, loaded);
        // The second load still reports Success, yet the named query below returns seats 9 from
        // the later write, not the bundle's 8.
        assertEquals("Success", ((WritableNativeMap) loaded.await()).getString("taskState"));

        WritableMap cacheOnly = Arguments.createMap();
        cacheOnly.putString("source", "cache");
        JsPromise named = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class).namedQueryGet("[DEFAULT]", "all-depot", cacheOnly, named);
        ReadableArray documents = (ReadableArray) ((WritableNativeMap) named.await()).get("documents");
        // The named query is itself read back after the restart, and it finds exactly the one
        // depot document.
        assertEquals(1, documents.size());
        assertEquals(9, ((WritableNativeMap) documents.getMap(0).toHashMap().get("data")).get("seats"));
    }

    /** Android's network going and coming back restarts the client's streams each time, on the worker queue. */
    @Test
    public void aNetworkChangeRestartsTheStreams() {
        RemoteSync remote = client.syncEngine.remoteStore;
        // Counted relative to the value at the test's start, since the client may have restarted
        // its streams during setup.
        int restarts = remote.restarts;
        ShadowConnectivityManager network = shadowOf(context.getSystemService(ConnectivityManager.class));
        network.setNetworkCallbacksEnabled(true);
        // Going offline restarts the streams once when the looper is idled.
        network.setDefaultNetworkActive(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(restarts + 1, remote.restarts);
        network.setDefaultNetworkActive(true);
        // Coming back online does not restart inline; the count rises only after the queued work
        // runs on idle.
        assertEquals(restarts + 1, remote.restarts);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(restarts + 2, remote.restarts);
        assertEquals(StreamState.Open, remote.listenStream.state);
    }

    /**
     * Prefixes the JSON with its UTF-8 byte length, not its character count, so "{}" becomes
     * "2{}".
     */
    private static String element(String json) {
        return json.getBytes(StandardCharsets.UTF_8).length + json;
    }

    /** A loaded bundle's progress, an aggregate query and a transaction's read settle through their handlers. */
    @Test
    public void bundleAggregateAndTransactionReadSettle() throws Exception {
        // Two framed elements: metadata with id fleet and one document fleet/bus with seats 8.
        String bundle = element("{\"metadata\":{\"id\":\"fleet\",\"createTime\":{\"seconds\":100},\"totalDocuments\":1,\"totalBytes\":230}}")
                + element("{\"document\":{\"name\":\"projects/p/databases/(default)/documents/fleet/bus\",\"fields\":{\"seats\":{\"integerValue\":\"8\"}}}}");
        JsPromise loaded = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreModule.class).loadBundle("[DEFAULT]", bundle, loaded);
        WritableNativeMap progress = (WritableNativeMap) loaded.await();
        // The settled progress reports the bundle's one document and the Success state.
        assertEquals(1, progress.get("documentsLoaded"));
        assertEquals("Success", progress.getString("taskState"));

        WritableArray aggregates = Arguments.createArray();
        WritableMap count = Arguments.createMap();
        count.putString("aggregateType", "count");
        count.putString("key", "vans");
        aggregates.pushMap(count);
        WritableMap average = Arguments.createMap();
        average.putString("aggregateType", "average");
        average.putString("field", "seats");
        average.putString("key", "seats");
        aggregates.pushMap(average);
        JsPromise aggregated = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class).aggregateQuery("[DEFAULT]", "fleet", aggregates, aggregated);
        WritableNativeMap values = (WritableNativeMap) aggregated.await();
        // The collection holds van (4 seats, from the @Before) and bus (8, from the bundle): count
        // 2.0, average (4 + 8) / 2 = 6.0.
        assertEquals(2.0, values.get("vans"));
        assertEquals(6.0, values.get("seats"));

        ReactNativeFirebaseFirestoreTransactionModule transactions = context.getNativeModule(ReactNativeFirebaseFirestoreTransactionModule.class);
        // The id 7 ties the get below to the transaction begun here.
        transactions.transactionBegin("[DEFAULT]", 7);
        JsPromise read = new JsPromise();
        transactions.transactionGetDocument("[DEFAULT]", 7, "fleet/bus", read);
        WritableNativeMap snapshot = (WritableNativeMap) read.await();
        // The bundle's integerValue "8" reads back inside the transaction as the long 8L.
        assertEquals(8L, ((WritableNativeMap) snapshot.get("data")).get("seats"));
    }
}
