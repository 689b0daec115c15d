/*
 * Starts the app under Robolectric before each test and takes the react-native-firebase messaging
 * module from the new React context; startTheApp is also called mid-test to restart the app. The
 * tests cover the FCM token lifecycle against the registrations map reached through the module's
 * FirebaseMessaging, the start-up step run on its init executor, auto init kept across restarts,
 * and the shared event emitter that holds Firestore snapshots and an incoming message until JS
 * reports it is ready. The emitter is a shared instance, so that test resets its fields before
 * use.
 */
package io.invertase.firebase.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.testing.JsPromise;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.app.ReactNativeFirebaseAppModule;
import io.invertase.firebase.common.ReactNativeFirebaseEvent;
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreCollectionModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messaging's token and incoming messages, and react-native-firebase's events, from the started app. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private ReactContext context;
    private ReactNativeFirebaseMessagingModule messaging;

    @Before
    public void startTheApp() {
        // The static field is cleared before each start, including the restarts done inside
        // autoInitKeepsWhatJsSetAcrossStarts.
        com.facebook.react.defaults.a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
        messaging = context.getNativeModule(ReactNativeFirebaseMessagingModule.class);
    }

    /** deleteToken unregisters with the registration service; the next getToken registers a new token. */
    @Test
    public void aDeletedTokenIsUnregisteredAndReplaced() throws Exception {
        JsPromise first = new JsPromise();
        messaging.getToken("[DEFAULT]", null, first);
        // The map reference is kept and checked again below, so later changes to registrations
        // show through it.
        Map<String, String> registrations = messaging.messaging().d.registrations;
        assertTrue(registrations.containsValue(first.await()));

        JsPromise deleted = new JsPromise();
        messaging.deleteToken("[DEFAULT]", null, deleted);
        deleted.await();
        // Deleting the token leaves no registration behind.
        assertTrue(registrations.isEmpty());
        JsPromise renewed = new JsPromise();
        messaging.getToken("[DEFAULT]", null, renewed);
        // The renewed token differs from the deleted one and is the one now registered.
        assertNotEquals(first.await(), renewed.await());
        assertTrue(registrations.containsValue(renewed.await()));
    }

    /** The FirebaseMessaging that the module makes runs its start-up step on its init executor; auto init is on by default. */
    @Test
    public void messagingRunsItsStartUpStepOnItsInitExecutor() throws Exception {
        // An empty task is submitted to the init executor and waited on, so the checks below run
        // after the executor has reached it.
        messaging.messaging().initExecutor.submit(() -> { }).get();
        // The start-up step leaves "proxy_retention" in the messaging preferences and counts one
        // sync.
        assertTrue(context.getSharedPreferences("com.google.firebase.messaging", 0).contains("proxy_retention"));
        assertEquals(1, messaging.messaging().syncs);
    }

    /** Auto init that JS turns off stays off at the next start, and the start-up step skips it; turned on, it runs again. */
    @Test
    public void autoInitKeepsWhatJsSetAcrossStarts() throws Exception {
        // false is set first, then true, each followed by a restart of the app.
        for (boolean enabled : new boolean[] {false, true}) {
            JsPromise set = new JsPromise();
            messaging.setAutoInitEnabled(enabled, set);
            // setAutoInitEnabled resolves its promise with the value it was given.
            assertEquals(enabled, set.await());
            startTheApp();
            FirebaseMessaging restarted = messaging.messaging();
            restarted.initExecutor.submit(() -> { }).get();
            assertEquals(enabled, restarted.h());
            // After the restart, h() equals the value JS set, and the start-up step syncs only
            // when that value is true: false gives 0 syncs, true gives 1.
            assertEquals(enabled ? 1 : 0, restarted.syncs);
        }
    }

    /** A query's snapshots and a message the push service broadcasts wait in the shared emitter until JS is ready. */
    @Test
    public void snapshotsAndMessagesReachJsOnceItIsReady() {
        ReactNativeFirebaseEventEmitter emitter = ReactNativeFirebaseEventEmitter.getSharedInstance();
        // The shared emitter outlives one Robolectric test: start from a JS that has not said anything yet.
        emitter.jsReady = false;
        emitter.listeners.clear();
        emitter.pendingEvents.clear();
        emitter.sent.clear();
        // Listens to the "fleet" collection under listener id 7, then writes a document into that
        // collection.
        context.getNativeModule(ReactNativeFirebaseFirestoreCollectionModule.class).collectionOnSnapshot("[DEFAULT]", "fleet", 7);
        context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class).documentSet("[DEFAULT]", "fleet/camper-1", Arguments.createMap(), Arguments.createMap(), new JsPromise());
        // The broadcast carries the messaging receive action and a "title" extra that should reach
        // JS unchanged.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Featured");
        RuntimeEnvironment.getApplication().sendBroadcast(message);
        ReactNativeFirebaseAppModule app = context.getNativeModule(ReactNativeFirebaseAppModule.class);
        // Listeners are added for both event names, but JS has not said it is ready, so nothing is
        // sent yet.
        app.eventsAddListener("firestore_collection_sync_event");
        app.eventsAddListener("messaging_message_received");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(emitter.sent.isEmpty());
        // Three events wait in the emitter, and the module's last timeout is cancelled by this
        // point.
        assertEquals(3, emitter.pendingEvents.size());
        assertTrue(messaging.lastTimeout.isCancelled());

        // Once JS reports ready, all three waiting events are sent.
        app.eventsNotifyReady(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, emitter.sent.size());
        Map<String, WritableMap> lastBodies = new HashMap<>();
        // The map keeps the last body per event name, so the collection entry is the latest
        // snapshot, taken after the write.
        for (Object event : emitter.sent) {
            lastBodies.put(((ReactNativeFirebaseEvent) event).getEventName(), ((ReactNativeFirebaseEvent) event).getEventBody());
        }
        WritableNativeMap snapshot = (WritableNativeMap) lastBodies.get("firestore_collection_sync_event").toHashMap().get("snapshot");
        assertEquals("fleet/camper-1", ((ReadableArray) snapshot.get("documents")).getMap(0).getString("path"));
        assertEquals("Featured", lastBodies.get("messaging_message_received").getString("title"));
    }
}
