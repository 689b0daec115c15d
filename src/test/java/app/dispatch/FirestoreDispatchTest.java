package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.testing.JsPromise;

import client.StoreClient;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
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
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
        context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class).documentSet("[DEFAULT]", "fleet/van", van, new JsPromise());
        client = FirebaseFirestore.getInstance(context).getClient();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> columns(String table) {
        try (Cursor cursor = client.persistence.getReadableDatabase().rawQuery("SELECT * FROM " + table, null)) {
            return Arrays.asList(cursor.getColumnNames());
        }
    }

    /** The started client's streams open and, after the health-check delay, are healthy unless closed first; its mutation queue
     * runs; its database has the bundle tables; JS deletes all indexes and clears persistence. */
    @Test
    public void theClientStartsItsStreamsAndDatabase() throws Exception {
        RemoteSync remote = client.syncEngine.remoteStore;
        assertEquals(StreamState.Open, remote.listenStream.state);
        assertEquals(StreamState.Open, remote.writeStream.state);
        remote.writeStream.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(StreamState.Healthy, remote.listenStream.state);
        assertEquals(StreamState.Initial, remote.writeStream.state);
        assertTrue(client.localStore.thread.started);

        assertEquals(Arrays.asList("bundle_id", "create_time_seconds", "create_time_nanos", "schema_version", "total_documents",
                "total_bytes"), columns("bundles"));
        assertEquals(Arrays.asList("name", "read_time_seconds", "read_time_nanos", "bundled_query_proto"), columns("named_queries"));

        ReactNativeFirebaseFirestoreModule firestore = context.getNativeModule(ReactNativeFirebaseFirestoreModule.class);
        client.localStore.b.fieldIndexes.add("fleet/seats");
        firestore.persistenceCacheIndexManager("[DEFAULT]", 2, new JsPromise());
        assertTrue(client.localStore.b.fieldIndexes.isEmpty());
        assertTrue(client.localStore.persistence.transactions.contains("Delete All Indexes"));
        File database = context.getDatabasePath(client.persistence.getDatabaseName());
        assertTrue(database.exists());
        JsPromise cleared = new JsPromise();
        firestore.clearPersistence("[DEFAULT]", cleared);
        cleared.await();
        assertFalse(database.exists());
    }

    /** Android's network going and coming back restarts the client's streams each time, on the worker queue. */
    @Test
    public void aNetworkChangeRestartsTheStreams() {
        RemoteSync remote = client.syncEngine.remoteStore;
        int restarts = remote.restarts;
        ShadowConnectivityManager network = shadowOf(context.getSystemService(ConnectivityManager.class));
        network.setNetworkCallbacksEnabled(true);
        network.setDefaultNetworkActive(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(restarts + 1, remote.restarts);
        network.setDefaultNetworkActive(true);
        assertEquals(restarts + 1, remote.restarts);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(restarts + 2, remote.restarts);
        assertEquals(StreamState.Open, remote.listenStream.state);
    }

    private static String element(String json) {
        return json.getBytes(StandardCharsets.UTF_8).length + json;
    }

    /** A loaded bundle's progress, an aggregate query and a transaction's read settle through their handlers. */
    @Test
    public void bundleAggregateAndTransactionReadSettle() throws Exception {
        String bundle = element("{\"metadata\":{\"id\":\"fleet\",\"createTime\":{\"seconds\":100},\"totalDocuments\":1,\"totalBytes\":230}}")
                + element("{\"document\":{\"name\":\"projects/p/databases/(default)/documents/fleet/bus\",\"fields\":{\"seats\":{\"integerValue\":\"8\"}}}}");
        JsPromise loaded = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreModule.class).loadBundle("[DEFAULT]", bundle, loaded);
        WritableNativeMap progress = (WritableNativeMap) loaded.await();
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
        assertEquals(2.0, values.get("vans"));
        assertEquals(6.0, values.get("seats"));

        ReactNativeFirebaseFirestoreTransactionModule transactions = context.getNativeModule(ReactNativeFirebaseFirestoreTransactionModule.class);
        transactions.transactionBegin("[DEFAULT]", 7);
        JsPromise read = new JsPromise();
        transactions.transactionGetDocument("[DEFAULT]", 7, "fleet/bus", read);
        WritableNativeMap snapshot = (WritableNativeMap) read.await();
        assertEquals(8L, ((WritableNativeMap) snapshot.get("data")).get("seats"));
    }
}
