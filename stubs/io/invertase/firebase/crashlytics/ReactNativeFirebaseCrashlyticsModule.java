// Stand-in for react-native-firebase's Crashlytics module: JS logs, records errors, sets keys and the user id, and asks about the previous run.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import crashes.CrashReporter;

import tasks.Task;

public class ReactNativeFirebaseCrashlyticsModule extends ReactContextBaseJavaModule {
    public final CrashReporter crashlytics;

    public ReactNativeFirebaseCrashlyticsModule(ReactApplicationContext context) {
        super(context);
        crashlytics = new CrashReporter(context);
    }

    @Override
    public String getName() {
        return "RNFBCrashlyticsModule";
    }

    @ReactMethod
    public void log(String message) {
        crashlytics.log(message);
    }

    /** A JS error, by its message, recorded as a non-fatal report. */
    @ReactMethod
    public void recordError(ReadableMap error) {
        crashlytics.recordError(new Exception(error.getString("message")));
    }

    @ReactMethod
    public void setAttribute(String key, String value, Promise promise) {
        crashlytics.setCustomKey(key, value);
        promise.resolve(null);
    }

    @ReactMethod
    public void setUserId(String userId, Promise promise) {
        crashlytics.setUserId(userId);
        promise.resolve(null);
    }

    @ReactMethod
    public void didCrashOnPreviousExecution(Promise promise) {
        try {
            promise.resolve(crashlytics.didCrashOnPreviousExecution());
        } catch (InterruptedException e) {
            promise.reject(e);
        }
    }

    public static void a(Promise promise, Task task) {
        settle(promise, task);
    }

    private static void settle(Promise promise, Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            promise.reject(task.getException());
        }
    }
}
