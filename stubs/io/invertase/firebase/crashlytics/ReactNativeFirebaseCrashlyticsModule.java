// Stand-in for react-native-firebase's Crashlytics module: JS logs, records errors, sets keys and the user id, asks about
// the previous run and sends the unsent reports; promises settle through CrashlyticsPromiseHandler 1.
package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import app.bridge.CrashlyticsPromiseHandler;

import crashes.CrashReporter;

import tasks.Task;
import tasks.Tasks;

public class ReactNativeFirebaseCrashlyticsModule extends ReactContextBaseJavaModule {
    public final CrashReporter crashlytics;

    public ReactNativeFirebaseCrashlyticsModule(ReactApplicationContext context) {
        super(context);
        crashlytics = CrashReporter.getInstance(context);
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
        // Only the message is used, unlike react-native-firebase, which also rebuilds the
        // exception's stack trace from the JS error's frames.
        crashlytics.recordError(new Exception(error.getString("message")));
    }

    @ReactMethod
    public void sendUnsentReports() {
        crashlytics.sendUnsentReports();
    }

    @ReactMethod
    public void setAttribute(String key, String value, Promise promise) {
        Tasks.call(() -> {
            crashlytics.setCustomKey(key, value);
            return null;
        }).addOnCompleteListener(new CrashlyticsPromiseHandler(1, promise));
    }

    @ReactMethod
    public void setUserId(String userId, Promise promise) {
        Tasks.call(() -> {
            crashlytics.setUserId(userId);
            return null;
        }).addOnCompleteListener(new CrashlyticsPromiseHandler(1, promise));
    }

    @ReactMethod
    public void didCrashOnPreviousExecution(Promise promise) {
        Tasks.call(crashlytics::didCrashOnPreviousExecution).addOnCompleteListener(new CrashlyticsPromiseHandler(1, promise));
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
