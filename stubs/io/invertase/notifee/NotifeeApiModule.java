// Stand-in for Notifee's API module: its channel and settings calls go to Notifee core, whose result lambdas settle
// the JS promise with the result, or reject it with the error; a displayed notification is built through Notifee's
// build steps and answers with its id.
package io.invertase.notifee;

import android.os.Bundle;

import app.bridge.AdInspectorPromiseHandler;
import app.bridge.ConsentPromiseHandler;
import app.bridge.CrashlyticsPromiseHandler;
import app.notifee.core.Notifee;
import app.notifee.core.c_2;
import app.notifee.core.model.NotificationModel;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.util.List;
import java.util.Map;

public class NotifeeApiModule extends ReactContextBaseJavaModule {
    private final Notifee notifee;

    public NotifeeApiModule(ReactApplicationContext reactContext) {
        super(reactContext);
        notifee = new Notifee(reactContext);
    }

    @Override
    public String getName() {
        return "NotifeeApiModule";
    }

    /** WorkManager's constraint tracking (network state) and processor, through which trigger notifications' work runs. */
    public final app.notify.ListenerNotifier network = new app.notify.ListenerNotifier(Runnable::run);
    public workcommands.WorkProcessor workProcessor;

    /** Enqueues the trigger notification's work; it starts once its network constraint is met, with the notification as its foreground info. */
    @ReactMethod
    public void createTriggerNotification(ReadableMap notification, ReadableMap trigger, Promise promise) {
        String id = notification.getString("id");
        workProcessor = new workcommands.WorkProcessor(() -> futures.FutureAdapter.getFuture(completer -> completer.set("notification " + id)));
        network.addListener(new workcommands.ConstraintsHandler(new workids.WorkId(id), id, new workcommands.ConstraintsHandler.Dispatcher(
                workProcessor, new worktimers.DelayedWorkTimer(new android.os.Handler(android.os.Looper.getMainLooper())))));
        promise.resolve(id);
    }

    @ReactMethod
    public void isChannelCreated(String channelId, Promise promise) {
        notifee.isChannelCreated(channelId, new AdInspectorPromiseHandler(5, promise));
    }

    @ReactMethod
    public void getChannel(String channelId, Promise promise) {
        notifee.getChannel(channelId, new ConsentPromiseHandler(7, promise));
    }

    @ReactMethod
    public void openNotificationSettings(String channelId, Promise promise) {
        notifee.openNotificationSettings(channelId, getCurrentActivity(), new CrashlyticsPromiseHandler(6, promise));
    }

    @ReactMethod
    public void displayNotification(ReadableMap notification, Promise promise) {
        Map<String, Object> fields = notification.toHashMap();
        NotificationModel model = new NotificationModel();
        model.id = notification.getString("id");
        model.title = (String) fields.get("title");
        model.body = (String) fields.get("body");
        Map<String, Object> android = (Map<String, Object>) fields.get("android");
        if (android != null) {
            model.android.channelId = (String) android.get("channelId");
            if (android.get("smallIcon") instanceof Number) {
                model.android.smallIcon = ((Number) android.get("smallIcon")).intValue();
            }
        }
        Bundle data = new Bundle();
        Map<String, Object> values = (Map<String, Object>) fields.get("data");
        if (values != null) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                data.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        c_2.displayNotification(getReactApplicationContext(), model, data, (error, id) -> settle(promise, error, id));
    }

    public static void r(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void C(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void a(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void v(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void h(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void j(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void B(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void y(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void d(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void i(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void k(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void b(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void q(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void s(Promise promise, Exception error, Void result) {
        settle(promise, error, result);
    }

    public static void o(Promise promise, Exception error, Boolean result) {
        settle(promise, error, result);
    }

    public static void g(Promise promise, Exception error, Boolean result) {
        settle(promise, error, result);
    }

    public static void G(Promise promise, Exception error, Boolean result) {
        settle(promise, error, result);
    }

    public static void t(Promise promise, Exception error, Bundle result) {
        settle(promise, error, result);
    }

    public static void u(Promise promise, Exception error, Bundle result) {
        settle(promise, error, result);
    }

    public static void A(Promise promise, Exception error, Bundle result) {
        settle(promise, error, result);
    }

    public static void p(Promise promise, Exception error, Bundle result) {
        settle(promise, error, result);
    }

    public static void l(Promise promise, Exception error, Bundle result) {
        settle(promise, error, result);
    }

    public static void E(Promise promise, Exception error, List result) {
        settle(promise, error, result);
    }

    public static void m(Promise promise, Exception error, List result) {
        settle(promise, error, result);
    }

    public static void F(Promise promise, Exception error, List result) {
        settle(promise, error, result);
    }

    private static void settle(Promise promise, Exception error, Object result) {
        if (error != null) {
            promise.reject(error);
        } else {
            promise.resolve(result);
        }
    }
}
