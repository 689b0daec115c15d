// Stand-in for react-native-firebase's messaging module: JS gets and deletes the token, and hears incoming messages
// through the shared emitter; its task lambdas settle the JS promise with the task's outcome; g reads whether auto init is on.
package io.invertase.firebase.messaging;

import android.os.Bundle;

import app.bridge.ModulePromiseHandler;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.messaging.FirebaseMessaging;

import io.invertase.firebase.common.ReactNativeFirebaseEvent;
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.callbacks.MultiCallback;
import app.callbacks.RunnableDispatcher;
import app.callbacks.TaskDispatcher;
import app.callbacks.TargetArgumentRunnable;
import tasks.TaskCompletionSource;
import tasks.TaskWaiter;
import tasks.Tasks;

import tasks.Task;

public class ReactNativeFirebaseMessagingModule extends ReactContextBaseJavaModule {
    private final ScheduledExecutorService timeouts = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "Messaging timeouts");
        thread.setDaemon(true);
        return thread;
    });
    private FirebaseMessaging messaging;
    /** The delivery timeout of the last message. */
    public ScheduledFuture<?> lastTimeout;

    public ReactNativeFirebaseMessagingModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "RNFBMessagingModule";
    }

    /** FirebaseMessaging, built once through its component registrar. */
    synchronized FirebaseMessaging messaging() {
        if (messaging == null) {
            ReactApplicationContext context = getReactApplicationContext();
            messaging = (FirebaseMessaging) new TaskDispatcher(new components.QualifiedKey(Object.class), 0)
                    .component(type -> type == android.content.Context.class ? context : "sender-" + context.getPackageName());
        }
        return messaging;
    }

    @ReactMethod
    public void getToken(String appName, String senderId, Promise promise) {
        TaskCompletionSource token = new TaskCompletionSource();
        new TargetArgumentRunnable(7, messaging(), token).run();
        token.addOnCompleteListener(new ModulePromiseHandler(3, promise));
    }

    @ReactMethod
    public void deleteToken(String appName, String senderId, Promise promise) {
        Tasks.call(() -> {
            TaskCompletionSource deleted = new TaskCompletionSource();
            new RunnableDispatcher(14, messaging(), deleted).run();
            return TaskWaiter.await(deleted.task);
        }).addOnCompleteListener(new ModulePromiseHandler(4, promise));
    }

    /** Sets whether auto init is on and answers with the setting as g reads it back through Tasks.call. */
    @ReactMethod
    public void setAutoInitEnabled(Boolean enabled, Promise promise) {
        messaging().setAutoInitEnabled(enabled);
        tasks.Tasks.call(new app.task.DispatchCallable(messaging(), 3)).addOnCompleteListener(new app.bridge.CrashlyticsPromiseHandler(4, promise));
    }

    /** An incoming message: sent to JS as "messaging_message_received", with a timeout that is cancelled once the handling finishes. */
    public void onMessageReceived(Bundle message) {
        ScheduledFuture<?> timeout = timeouts.schedule(() -> { }, 20, TimeUnit.SECONDS);
        lastTimeout = timeout;
        tasks.TaskImpl handled = new tasks.TaskImpl();
        WritableMap event = Arguments.createMap();
        for (String key : message.keySet()) {
            // Extras reach JS flat, each value turned into a string, rather than as a remote
            // message map with its data, notification and message id as react-native-firebase
            // sends it.
            event.putString(key, String.valueOf(message.get(key)));
        }
        ReactNativeFirebaseEventEmitter.getSharedInstance().sendEvent(
                new ReactNativeFirebaseEvent("messaging_message_received", event));
        handled.setResult(null);
        new MultiCallback(timeout, 0).onComplete(handled);
    }

    public static void b(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void c(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void f(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void h(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void j(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void l(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void o(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void q(Promise promise, Task task) {
        settle(promise, task);
    }

    public static Object g(FirebaseMessaging messaging) {
        return messaging.autoInitEnabled;
    }

    private static void settle(Promise promise, Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            promise.reject(task.getException());
        }
    }
}
