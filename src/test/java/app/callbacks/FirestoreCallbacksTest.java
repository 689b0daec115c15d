/*
 * Tests the Firestore modules of the started app against the local store alone. It covers writes,
 * gets and deletes by path, cache-only collection gets, the cache size limit kept by scheduled
 * collection, merged sets, snapshot listeners and their removal, and App Check tokens. startTheApp
 * builds MainActivity before each test and keeps both the activity controller and the React
 * context. This lets a test destroy and restart the activity, and that restart replaces the
 * context. The helpers build a one-field map, list the cached paths of a collection, and count the
 * snapshot events the shared emitter holds for a listener id.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.database.MatrixCursor;
import android.os.Looper;

import app.testing.JsPromise;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.defaults.a_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.common.ReactNativeFirebaseEvent;
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreCollectionModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;

import interop.TokenProvider;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirestoreCallbacksTest {
    private ReactContext context;
    private ActivityController<MainActivity> activity;

    @Before
    public void startTheApp() {
        a_2.a = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        // Each module used below is fetched from this context, and it is replaced when a test
        // restarts the activity.
        context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
    }

    private static WritableMap name(String value) {
        WritableMap data = Arguments.createMap();
        data.putString("name", value);
        return data;
    }

    /** The paths of a cache-only collection get's documents. */
    private List<Object> cachedPaths(String collection) {
        // With source "cache" only the local store answers. The value is read right after the call
        // with no looper idle, so the get must have settled by then.
        WritableMap cacheOnly = Arguments.createMap();
        cacheOnly.putString("source", "cache");
        JsPromise get = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class).collectionGet("[DEFAULT]", collection, cacheOnly, get);
        List<Object> paths = new ArrayList<>();
        // Each document entry in the snapshot carries its full path, e.g. "fleet/camper-1".
        ReadableArray documents = (ReadableArray) ((WritableNativeMap) get.value).get("documents");
        for (int i = 0; i < documents.size(); i++) {
            paths.add(documents.getMap(i).getString("path"));
        }
        return paths;
    }

    /** Documents JS writes (and not those it deletes) come back from the one local store, by path and as a list; a cache miss and a server get reject. */
    @Test
    public void writtenDocumentsComeBackFromTheCache() {
        ReactNativeFirebaseFirestoreDocumentModule documents = context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class);
        JsPromise set = new JsPromise();
        documents.documentSet("[DEFAULT]", "fleet/camper-1", name("Van"), Arguments.createMap(), set);
        // The set has resolved before any looper work runs.
        assertTrue(set.resolved);
        documents.documentSet("[DEFAULT]", "fleet/camper-2", name("Bus"), Arguments.createMap(), new JsPromise());

        JsPromise get = new JsPromise();
        documents.documentGet("[DEFAULT]", "fleet/camper-1", get);
        WritableNativeMap snapshot = (WritableNativeMap) get.value;
        // hasPendingWrites is false even for a document that was just written locally.
        assertEquals(Boolean.FALSE, snapshot.get("hasPendingWrites"));
        assertEquals("Van", ((WritableNativeMap) snapshot.get("data")).getString("name"));

        assertEquals(Arrays.asList("fleet/camper-1", "fleet/camper-2"), cachedPaths("fleet"));
        documents.documentDelete("[DEFAULT]", "fleet/camper-2", new JsPromise());
        // After the delete, only camper-1 is listed for fleet.
        assertEquals(Arrays.asList("fleet/camper-1"), cachedPaths("fleet"));
        JsPromise miss = new JsPromise();
        documents.documentGet("[DEFAULT]", "fleet/never", miss);
        // A never-written document and a collection get without the cache source both reject with
        // firestore/unavailable.
        assertEquals("firestore/unavailable", miss.code);
        JsPromise server = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class).collectionGet("[DEFAULT]", "fleet", Arguments.createMap(), server);
        assertEquals("firestore/unavailable", server.code);
    }

    /** With JS's cache size reached, the scheduled collection removes the oldest tenth of the orphans (not what a live listener shows), and nothing more once below it. */
    @Test
    public void theScheduledCollectionKeepsToTheCacheSizeJsSets() {
        WritableMap settings = Arguments.createMap();
        // Twenty documents of 23 bytes each ("fleet/camper-NN" or "depot/camper-NN" and {name=v}).
        settings.putDouble("cacheSizeBytes", 460);
        JsPromise set = new JsPromise();
        context.getNativeModule(ReactNativeFirebaseFirestoreModule.class).settings("[DEFAULT]", settings, set);
        assertTrue(set.resolved);
        ReactNativeFirebaseFirestoreDocumentModule documents = context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class);
        // i runs from 10 to 29: camper-10 goes to fleet and the other 19 go to depot, 20 documents
        // × 23 bytes = 460 in all.
        for (int i = 10; i < 30; i++) {
            documents.documentSet("[DEFAULT]", (i == 10 ? "fleet" : "depot") + "/camper-" + i, name("v"), Arguments.createMap(), new JsPromise());
        }
        // Listener 1 on fleet keeps camper-10 in view, so the collection passes it over and only
        // the 19 depot documents are orphans.
        context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class).collectionOnSnapshot("[DEFAULT]", "fleet", 1);

        // A minute of looper time runs the collection, which removes camper-11 and camper-12,
        // leaving 17 starting at camper-13.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(Arrays.asList("fleet/camper-10"), cachedPaths("fleet"));
        List<Object> kept = cachedPaths("depot");
        assertEquals(17, kept.size());
        assertEquals("depot/camper-13", kept.get(0));
        // At 18 documents × 23 = 414 bytes the cache is below 460, so five more minutes remove
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(kept, cachedPaths("depot"));
    }

    /** The collection snapshots the shared emitter got for the listener, sent or queued. */
    private static long heard(int listenerId) {
        // Sent and still-pending events are counted together, so the count holds whether or not
        // the emitter had delivered them.
        ReactNativeFirebaseEventEmitter emitter = ReactNativeFirebaseEventEmitter.getSharedInstance();
        List<Object> events = new ArrayList<>(emitter.sent);
        events.addAll(emitter.pendingEvents);
        // Each event body carries the listenerId it was raised for, compared with equals against
        // the boxed id.
        return events.stream().filter(event -> ((ReactNativeFirebaseEvent) event).getEventBody().toHashMap().get("listenerId").equals(listenerId)).count();
    }

    /** documentSet with merge keeps the stored fields it does not set; a listener JS removes, or one of a module the host
     * invalidates, hears no more changes. */
    @Test
    public void mergedSetsAndRemovedListeners() {
        ReactNativeFirebaseFirestoreDocumentModule documents = context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class);
        WritableMap van = name("Van");
        // The nested position map lets the merge be checked one level down.
        van.putMap("position", JavaOnlyMap.of("lat", 1.5, "lng", 2.5));
        documents.documentSet("[DEFAULT]", "fleet/camper-1", van, Arguments.createMap(), new JsPromise());
        WritableMap seats = Arguments.createMap();
        seats.putInt("seats", 4);
        seats.putMap("position", JavaOnlyMap.of("lat", 9.0));
        WritableMap merge = Arguments.createMap();
        merge.putBoolean("merge", true);
        // With merge set, name stays and seats is added. Inside position, lat becomes 9.0 while
        // lng keeps 2.5.
        documents.documentSet("[DEFAULT]", "fleet/camper-1", seats, merge, new JsPromise());
        JsPromise get = new JsPromise();
        documents.documentGet("[DEFAULT]", "fleet/camper-1", get);
        assertEquals(Map.of("name", "Van", "seats", 4, "position", Map.of("lat", 9.0, "lng", 2.5)),
                ((WritableNativeMap) ((WritableNativeMap) get.value).get("data")).toHashMap());

        ReactNativeFirebaseFirestoreCollectionModule collections = context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class);
        // Two listeners on fleet; after camper-2 is written, each has heard two snapshots.
        collections.collectionOnSnapshot("[DEFAULT]", "fleet", 41);
        collections.collectionOnSnapshot("[DEFAULT]", "fleet", 42);
        documents.documentSet("[DEFAULT]", "fleet/camper-2", name("Bus"), Arguments.createMap(), new JsPromise());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard(41));
        // Once 41 is removed, writing camper-3 leaves it at two while 42 reaches three.
        collections.collectionOffSnapshot("[DEFAULT]", 41);
        documents.documentSet("[DEFAULT]", "fleet/camper-3", name("Bus"), Arguments.createMap(), new JsPromise());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard(41));
        assertEquals(3, heard(42));

        // Finishing, destroying and restarting the activity invalidates the old host's modules.
        // Listener 42 belonged to them and stays at three after camper-4 is written.
        activity.get().finish();
        activity.pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The restarted host has a new React context, so the module is fetched again from it.
        context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
        context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class).documentSet("[DEFAULT]", "fleet/camper-4", name("Bus"),
                Arguments.createMap(), new JsPromise());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, heard(42));
    }

    /** App Check tokens reach Firestore once App Check is available; a failed internal assertion throws its own message. */
    @Test
    public void appCheckTokensAndAssertions() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance(context);
        TokenProvider appCheck = new TokenProvider();
        // Once App Check is available, a token set on the provider is the token Firestore reads
        // back.
        firestore.onAppCheckAvailable(appCheck);
        appCheck.setToken("app-check-1");
        assertEquals("app-check-1", firestore.f.token);

        // A row with the named-query columns, whose bundled_query_proto bytes are plain text that
        // cannot parse as a query.
        MatrixCursor cursor = new MatrixCursor(new String[] {"read_time_seconds", "read_time_nanos", "bundled_query_proto"});
        cursor.addRow(new Object[] {1L, 0, "not a query".getBytes(StandardCharsets.UTF_8)});
        cursor.moveToFirst();
        // A ReactCallbackTask built with 0, null and "trips" and applied to the row fails with an
        // AssertionError whose message names the parse failure.
        AssertionError failure = assertThrows(AssertionError.class, () -> new ReactCallbackTask(0, null, "trips").apply(cursor));
        assertTrue(failure.getMessage().contains("NamedQuery failed to parse"));
    }
}
