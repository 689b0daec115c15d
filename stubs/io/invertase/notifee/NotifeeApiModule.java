// Stand-in for Notifee's API module: its channel, settings, trigger and foreground-service calls go to Notifee core,
// whose result lambdas settle the JS promise with the result, or reject it with the error; a displayed notification
// is built through Notifee's build steps and answers with its id; Notifee's events heard on its event bus go to JS.
package io.invertase.notifee;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import app.bridge.AdInspectorPromiseHandler;
import app.bridge.BillingPromiseHandler;
import app.bridge.ConsentPromiseHandler;
import app.bridge.CrashlyticsPromiseHandler;
import app.notifee.core.Notifee;
import app.notifee.core.c_2;
import app.notifee.core.event.NotificationEvent;
import app.notifee.core.model.NotificationModel;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;

import posts.PostHandler;

public class NotifeeApiModule extends ReactContextBaseJavaModule {
    public final Notifee notifee;
    /** The events sent to JS as "app.notifee.notification-event" (no JS here). */
    public final BlockingQueue<WritableMap> sent = new LinkedBlockingQueue<>();
    private final Consumer<Object> subscriber = this::onNotificationEvent;

    public NotifeeApiModule(ReactApplicationContext reactContext) {
        super(reactContext);
        notifee = new Notifee(reactContext);
        PostHandler.DEFAULT.register(subscriber);
    }

    @Override
    public void invalidate() {
        PostHandler.DEFAULT.unregister(subscriber);
    }

    @Override
    public String getName() {
        return "NotifeeApiModule";
    }

    /** Keeps the trigger notification and enqueues its work; it answers once the work is enqueued. */
    @ReactMethod
    public void createTriggerNotification(ReadableMap notification, ReadableMap trigger, Promise promise) {
        Map<String, Object> fields = notification.toHashMap();
        notifee.createTriggerNotification(model(fields), data(fields), fields, trigger.toHashMap(),
                new AdInspectorPromiseHandler(4, promise));
    }

    @ReactMethod
    public void stopForegroundService(Promise promise) {
        notifee.stopForegroundService(new BillingPromiseHandler(7, promise));
    }

    /** Notifee's event, heard on its event bus, sent to JS with its type and notification. */
    private void onNotificationEvent(Object posted) {
        if (posted instanceof NotificationEvent) {
            NotificationEvent event = (NotificationEvent) posted;
            WritableMap notification = Arguments.createMap();
            // Only the id, title and body go into the event's notification, whereas Notifee's own
            // events carry the whole notification.
            notification.putString("id", event.notification.id);
            notification.putString("title", event.notification.title);
            notification.putString("body", event.notification.body);
            WritableMap detail = Arguments.createMap();
            detail.putMap("notification", notification);
            WritableMap map = Arguments.createMap();
            map.putInt("type", event.type);
            map.putMap("detail", detail);
            sent.add(map);
        }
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
        c_2.displayNotification(getReactApplicationContext(), model(fields), data(fields), (error, id) -> settle(promise, error, id));
    }

    /** The notification map's id, title, body and Android part (channel, colour, small icon as a number or a resource name). */
    private NotificationModel model(Map<String, Object> fields) {
        NotificationModel model = new NotificationModel();
        // Only the id, title, body and the Android channel, colour and small icon are read, so any
        // other field such as actions, style or press action is dropped; Notifee's own module
        // passes the whole notification map on as a bundle and resolves the small icon inside
        // Notifee core.
        model.id = (String) fields.get("id");
        model.title = (String) fields.get("title");
        model.body = (String) fields.get("body");
        Map<String, Object> android = (Map<String, Object>) fields.get("android");
        if (android != null) {
            model.android.channelId = (String) android.get("channelId");
            if (android.get("color") != null) {
                model.android.color = Color.parseColor((String) android.get("color"));
            }
            Object icon = android.get("smallIcon");
            if (icon instanceof Number) {
                model.android.smallIcon = ((Number) icon).intValue();
            } else if (icon != null) {
                Resources resources = getReactApplicationContext().getResources();
                String packageName = getReactApplicationContext().getPackageName();
                model.android.smallIcon = resources.getIdentifier((String) icon, "mipmap", packageName);
                if (model.android.smallIcon == 0) {
                    model.android.smallIcon = resources.getIdentifier((String) icon, "drawable", packageName);
                }
            }
        }
        return model;
    }

    private static Bundle data(Map<String, Object> fields) {
        Bundle data = new Bundle();
        Map<String, Object> values = (Map<String, Object>) fields.get("data");
        if (values != null) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                data.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return data;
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
