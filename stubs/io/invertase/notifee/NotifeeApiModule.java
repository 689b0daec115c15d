// Stand-in for Notifee's API module: its channel and settings calls go to Notifee core, whose result lambdas settle
// the JS promise with the result, or reject it with the error.
package io.invertase.notifee;

import android.os.Bundle;

import app.bridge.AdInspectorPromiseHandler;
import app.bridge.ConsentPromiseHandler;
import app.bridge.CrashlyticsPromiseHandler;
import app.notifee.core.Notifee;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.List;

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
