// Stand-in for react-native-firebase's messaging module: its task lambdas settle the JS promise with the task's outcome.
package io.invertase.firebase.messaging;

import com.facebook.react.bridge.Promise;

import tasks.Task;

public class ReactNativeFirebaseMessagingModule {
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

    private static void settle(Promise promise, Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            promise.reject(task.getException());
        }
    }
}
