package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.defaults.a_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreCollectionModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;

import interop.TokenProvider;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirestoreCallbacksTest {
    private ReactContext context;

    @Before
    public void startTheApp() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
    }

    /** JS writes a document and reads it back; a listened collection gets a snapshot with the change; a cache miss rejects. */
    @Test
    public void writeReadListenAndMiss() {
        ReactNativeFirebaseFirestoreDocumentModule documents = context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class);
        ReactNativeFirebaseFirestoreCollectionModule collections = context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class);

        WritableMap data = Arguments.createMap();
        data.putString("name", "Van");
        PromiseRecorder set = new PromiseRecorder();
        documents.documentSet("[DEFAULT]", "trips/a", data, set);
        assertTrue(set.settled);
        assertNull(set.code);

        PromiseRecorder get = new PromiseRecorder();
        documents.documentGet("[DEFAULT]", "trips/a", get);
        WritableNativeMap snapshot = (WritableNativeMap) get.value;
        assertEquals(Boolean.TRUE, snapshot.get("exists"));
        assertEquals(Boolean.FALSE, snapshot.get("hasPendingWrites"));
        assertEquals("Van", ((WritableNativeMap) snapshot.get("data")).getString("name"));

        collections.collectionOnSnapshot("[DEFAULT]", "trips", 7);
        assertEquals(1, collections.events.size());
        documents.documentSet("[DEFAULT]", "trips/b", Arguments.createMap(), new PromiseRecorder());
        assertEquals(2, collections.events.size());
        WritableNativeMap change = (WritableNativeMap) ((WritableNativeMap) collections.events.get(1)).get("snapshot");
        assertEquals("trips/a,trips/b", change.getString("documents"));
        assertEquals("trips/b", change.getString("changes"));

        PromiseRecorder miss = new PromiseRecorder();
        documents.documentGet("[DEFAULT]", "trips/never", miss);
        assertEquals("firestore/unavailable", miss.code);
    }

    /** App Check tokens reach Firestore once App Check is available; a failed internal assertion throws its own message. */
    @Test
    public void appCheckTokensAndAssertions() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance(context);
        TokenProvider appCheck = new TokenProvider();
        firestore.onAppCheckAvailable(appCheck);
        appCheck.setToken("app-check-1");
        assertEquals("app-check-1", firestore.f.token);

        MatrixCursor cursor = new MatrixCursor(new String[] {"read_time_seconds", "read_time_nanos", "bundled_query_proto"});
        cursor.addRow(new Object[] {1L, 0, "not a query".getBytes(StandardCharsets.UTF_8)});
        cursor.moveToFirst();
        AssertionError failure = assertThrows(AssertionError.class, () -> new ReactCallbackTask(0, null, "trips").apply(cursor));
        assertTrue(failure.getMessage().contains("NamedQuery failed to parse"));
    }
}
