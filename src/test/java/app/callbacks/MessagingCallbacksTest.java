package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.defaults.a_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagingCallbacksTest {
    /** The token is registered once and kept; deleting it makes the next request register a new one; a message reaches JS. */
    @Test
    public void tokenLifecycleAndIncomingMessage() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactNativeFirebaseMessagingModule messaging = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost()
                .getCurrentReactContext().getNativeModule(ReactNativeFirebaseMessagingModule.class);

        PromiseRecorder first = new PromiseRecorder();
        messaging.getToken("[DEFAULT]", null, first);
        assertNotNull(first.value);
        PromiseRecorder again = new PromiseRecorder();
        messaging.getToken("[DEFAULT]", null, again);
        assertEquals(first.value, again.value);

        PromiseRecorder deleted = new PromiseRecorder();
        messaging.deleteToken("[DEFAULT]", null, deleted);
        assertNull(deleted.code);
        PromiseRecorder renewed = new PromiseRecorder();
        messaging.getToken("[DEFAULT]", null, renewed);
        assertNotEquals(first.value, renewed.value);

        Bundle message = new Bundle();
        message.putString("title", "Featured");
        messaging.onMessageReceived(message);
        assertEquals("Featured", ((WritableNativeMap) messaging.received.get(0)).getString("title"));
        assertTrue(messaging.lastTimeout.isCancelled());
    }
}
