/*
 * Starts the app under Robolectric and takes two objects: the Firebase app module from the running
 * React context, and the process-wide event emitter. It then checks when emitted events reach
 * JavaScript. An event sent while JS is not ready is held in pendingEvents, even after a listener
 * for its name exists. eventsNotifyReady(true) then moves it to sent once the main looper runs. An
 * event whose name has no listener stays pending even after JS is ready, so delivery needs both
 * readiness and a listener.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.runtime.ReactHostImpl;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.app.ReactNativeFirebaseAppModule;
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;
import io.invertase.firebase.interfaces.NativeEvent;

import java.util.Arrays;
import java.util.Collections;

import listenable.PendingFuture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** React Native's event emitter, as the app runs it. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeDispatchTest {
    /**
     * Set anew in startTheApp before each test from the application's React host.
     */
    private ReactHostImpl host;

    @Before
    public void startTheApp() {
        com.facebook.react.defaults.a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
    }

    /**
     * Runs every task waiting on Robolectric's main looper, so each assertion after a call sees
     * the emitter's state once any work it posted has run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The lambda supplies NativeEvent's no-argument method and returns the name. Lambdas keep
     * Object's identity equals, so the list assertions below compare the very event objects that
     * were sent.
     */
    private static NativeEvent event(String name) {
        return () -> name;
    }

    @Test
    public void anEventSentBeforeJavaScriptIsReadyWaitsAndIsSentOnceItIsAndListens() {
        ReactNativeFirebaseAppModule app = host.getCurrentReactContext().getNativeModule(ReactNativeFirebaseAppModule.class);
        ReactNativeFirebaseEventEmitter emitter = ReactNativeFirebaseEventEmitter.getSharedInstance();
        // The shared emitter outlives one Robolectric test: start from a JS that has not said anything yet.
        emitter.jsReady = false;
        emitter.listeners.clear();
        emitter.pendingEvents.clear();
        emitter.sent.clear();
        NativeEvent changed = event("firestore_document_sync_event");
        emitter.sendEvent(changed);
        // The listener is registered after the send, yet the next assertions expect the event
        // still held, since jsReady stays false.
        app.eventsAddListener("firestore_document_sync_event");
        idle();
        assertTrue(emitter.sent.isEmpty());
        assertEquals(Collections.singletonList(changed), emitter.pendingEvents);

        // Readiness flushes the held event: it moves to sent and the pending list empties.
        app.eventsNotifyReady(true);
        idle();
        assertEquals(Collections.singletonList(changed), emitter.sent);
        assertTrue(emitter.pendingEvents.isEmpty());

        NativeEvent unheard = event("messaging_message_received");
        // No listener was added for this name, so it stays pending although JS is now ready.
        emitter.sendEvent(unheard);
        idle();
        assertEquals(Collections.singletonList(unheard), emitter.pendingEvents);
    }
}
