// Stand-in for react-native-firebase's Firestore module: a finished task settles the JS promise.
package io.invertase.firebase.firestore;

import com.facebook.react.bridge.Promise;

import tasks.Task;

public class ReactNativeFirebaseFirestoreModule {
    public static void a(ReactNativeFirebaseFirestoreModule module, Promise promise, results.ResultData result) {
        if (result.succeeded()) {
            promise.resolve(result.value());
        } else {
            promise.reject(result.failure());
        }
    }

    public static void b(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void d(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void e(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void f(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void g(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void h(Promise promise, Task task) {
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
