// Stand-in for react-native-firebase's event emitter: keeps the React context it is attached to and the events it
// sent (no JS here: sent stands for JS's device event emitter). An event is sent only once JS is ready and listens for
// its name; until then it is queued.
package io.invertase.firebase.common;

import android.os.Handler;
import android.os.Looper;

import app.dispatch2.DispatchRunnable;
import app.dispatch2.SwitchRunnable;
import app.events.EventRecord;

import com.facebook.react.bridge.ReactContext;

import io.invertase.firebase.interfaces.NativeEvent;

import java.util.ArrayList;

public class ReactNativeFirebaseEventEmitter extends app.emitter.EventEmitterRegistry {
    private static final ReactNativeFirebaseEventEmitter SHARED = new ReactNativeFirebaseEventEmitter();
    public ReactContext reactContext;
    public final java.util.List<io.invertase.firebase.interfaces.NativeEvent> sent = new java.util.ArrayList<>();
    public boolean jsReady;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ReactNativeFirebaseEventEmitter getSharedInstance() {
        return SHARED;
    }

    /** The React context events go to, set on the emitter's handler. */
    public void attachReactContext(ReactContext context) {
        handler.post(new app.dispatch2.ActionRunner(0, this, context));
    }

    public static void c(ReactNativeFirebaseEventEmitter emitter, ReactContext context) {
        emitter.reactContext = context;
    }

    public static void d(ReactNativeFirebaseEventEmitter emitter, io.invertase.firebase.interfaces.NativeEvent event) {
        emitter.sent.add(event);
    }

    /** JS says whether it is ready for events. */
    public void notifyJsReady(Boolean ready) {
        handler.post(new DispatchRunnable(0, this, ready));
    }

    public void sendEvent(NativeEvent event) {
        handler.post(new DispatchRunnable(2, this, event));
    }

    /** JS listens for the event name; queued events of that name go out. */
    public void addListener(String eventName) {
        synchronized (listeners) {
            listeners.merge(eventName, 1, Integer::sum);
        }
        handler.post(new SwitchRunnable(this, 0));
    }

    public static void a(ReactNativeFirebaseEventEmitter emitter, Boolean ready) {
        emitter.jsReady = ready;
        b(emitter);
    }

    /** Sends the queued events that JS now listens for. */
    public static void b(ReactNativeFirebaseEventEmitter emitter) {
        synchronized (emitter.listeners) {
            for (EventRecord event : new ArrayList<>(emitter.pendingEvents)) {
                if (emitter.listeners.containsKey(event.getEventName())) {
                    emitter.pendingEvents.remove(event);
                    emitter.sendEvent((NativeEvent) event);
                }
            }
        }
    }

    @Override
    public boolean tryDispatch(EventRecord event) {
        if (!jsReady || reactContext == null || !reactContext.hasActiveReactInstance()) {
            return false;
        }
        handler.post(new app.dispatch.DispatchRunnable(1, this, event));
        return true;
    }
}
