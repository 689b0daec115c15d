// Stand-in for react-native-firebase's Firestore collection module: its task lambda settles the JS promise with the task's outcome.
package io.invertase.firebase.firestore;

import com.facebook.react.bridge.Promise;

import tasks.Task;

public class ReactNativeFirebaseFirestoreCollectionModule {
    public static void c(Promise promise, Task task) {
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
