// Stand-in for react-native-firebase's analytics module: events, user properties, ids and consent handed to Firebase Analytics,
// each in the task its call makes; the bridge handler kind of each call runs its task lambda (b to k), which settles the JS
// promise with the task's outcome; it asks for the App Set id as it starts.
package io.invertase.firebase.analytics;

import analytics.MeasurementConnector;

import android.os.Bundle;

import app.analytics.AnalyticsExecutor;
import app.analytics.AnalyticsServiceProxy;
import app.analytics.SessionIdCallable;
import app.analytics.TaskCallable;
import app.bridge.AdInspectorPromiseHandler;
import app.bridge.BillingPromiseHandler;
import app.bridge.ConsentPromiseHandler;
import app.bridge.CrashlyticsPromiseHandler;
import app.bridge.ModuleDocumentPromiseHandler;
import app.bridge.ModulePromiseHandler;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.S0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.invertase.firebase.app.ReactNativeFirebaseAppModule;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import tasks.Task;
import tasks.Tasks;

public class ReactNativeFirebaseAnalyticsModule extends ReactContextBaseJavaModule {
    private final AnalyticsExecutor executor =
            new AnalyticsExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private final FirebaseAnalytics analytics;
    private final AnalyticsServiceProxy measurement;
    /** The App Set id measurement asks for as it starts. */
    public final ids.AppSetInfo appSetId;

    public ReactNativeFirebaseAnalyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        ReactNativeFirebaseAppModule.start(reactContext);
        S0_2 client = MeasurementConnector.instance.sdk.client;
        analytics = new FirebaseAnalytics(client);
        measurement = new AnalyticsServiceProxy(client);
        tasks.TaskImpl appSet = new appset.AppSetIdStore(reactContext, Runnable::run).getAppSetIdInfo();
        appSetId = appSet.isSuccessful() ? (ids.AppSetInfo) appSet.getResult() : null;
    }

    @Override
    public String getName() {
        return "RNFBAnalyticsModule";
    }

    @ReactMethod
    public void logEvent(String name, ReadableMap params, Promise promise) {
        Tasks.call(() -> {
            measurement.logEvent("app", toBundle(params), name);
            return null;
        }).addOnCompleteListener(new ModuleDocumentPromiseHandler(0, promise));
    }

    /** The user id, which the events logged after it carry. */
    @ReactMethod
    public void setUserId(String id, Promise promise) {
        Tasks.call(() -> {
            analytics.a.userId(id);
            return null;
        }).addOnCompleteListener(new CrashlyticsPromiseHandler(0, promise));
    }

    @ReactMethod
    public void setUserProperty(String name, String value, Promise promise) {
        Tasks.call(() -> {
            putUserProperty(name, value);
            return null;
        }).addOnCompleteListener(new ConsentPromiseHandler(0, promise));
    }

    @ReactMethod
    public void setUserProperties(ReadableMap properties, Promise promise) {
        Tasks.call(() -> {
            for (Map.Entry<String, Object> entry : properties.toHashMap().entrySet()) {
                putUserProperty(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toString());
            }
            return null;
        }).addOnCompleteListener(new AdInspectorPromiseHandler(0, promise));
    }

    /** Clears the user properties and the app instance id, which the next ask makes anew. */
    @ReactMethod
    public void resetAnalyticsData(Promise promise) {
        Tasks.call(() -> {
            analytics.a.reset();
            return null;
        }).addOnCompleteListener(new ModulePromiseHandler(0, promise));
    }

    private void putUserProperty(String name, String value) {
        if (value == null) {
            measurement.clearUserProperty(name);
        } else {
            Bundle property = new Bundle();
            property.putString("origin", "app");
            property.putString("name", name);
            property.putString("value", value);
            property.putLong("creation_timestamp", System.currentTimeMillis());
            measurement.setConditionalUserProperty(property);
        }
    }

    @ReactMethod
    public void getAppInstanceId(Promise promise) {
        Tasks.call(executor, new TaskCallable(analytics, 0)).addOnCompleteListener(new BillingPromiseHandler(1, promise));
    }

    @ReactMethod
    public void getSessionId(Promise promise) {
        Tasks.call(executor, new SessionIdCallable(analytics)).addOnCompleteListener(new ModuleDocumentPromiseHandler(1, promise));
    }

    @ReactMethod
    public void setConsent(ReadableMap settings, Promise promise) {
        Tasks.call(() -> {
            analytics.a.consent(toBundle(settings));
            return null;
        }).addOnCompleteListener(new ModulePromiseHandler(1, promise));
    }

    @ReactMethod
    public void setAnalyticsCollectionEnabled(boolean enabled, Promise promise) {
        Tasks.call(() -> {
            analytics.a.b(new K0_2(analytics.a, enabled));
            return null;
        }).addOnCompleteListener(new BillingPromiseHandler(0, promise));
    }

    public static void b(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void c(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void d(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void e(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void g(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void h(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void i(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void j(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void k(Promise promise, Task task) {
        settle(promise, task);
    }

    private static void settle(Promise promise, Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            promise.reject(task.getException());
        }
    }

    /**
     * Null values are left out and nested maps or arrays become their toString text here, unlike
     * react-native-firebase, which converts the params with React Native's Arguments.toBundle and
     * keeps a nested map as a nested Bundle.
     */
    private static Bundle toBundle(ReadableMap map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : map.toHashMap().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Number) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value != null) {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        return bundle;
    }
}
