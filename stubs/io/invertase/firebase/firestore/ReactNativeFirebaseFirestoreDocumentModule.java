// Stand-in for react-native-firebase's Firestore document module with Firestore behind it: documents are kept by
// path in memory; h() hands on the finished task's result; its task lambdas settle the JS promise with the outcome.
package io.invertase.firebase.firestore;

import app.bridge.ConsentPromiseHandler;
import app.bridge.ModuleDocumentPromiseHandler;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import tasks.Task;
import tasks.Tasks;

public class ReactNativeFirebaseFirestoreDocumentModule extends ReactContextBaseJavaModule {
    private final Map<String, ReadableMap> documents = new HashMap<>();

    public ReactNativeFirebaseFirestoreDocumentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBFirestoreDocumentModule";
    }

    @ReactMethod
    public void documentSet(String appName, String path, ReadableMap data, Promise promise) {
        Tasks.call(() -> {
            documents.put(documentKey(appName, path), data);
            return null;
        }).addOnCompleteListener(new ModuleDocumentPromiseHandler(2, promise));
    }

    @ReactMethod
    public void documentGet(String appName, String path, Promise promise) {
        Tasks.call(() -> documents.get(documentKey(appName, path))).addOnCompleteListener(new ConsentPromiseHandler(1, promise));
    }

    private static String documentKey(String appName, String path) {
        String[] segments = path.split("/");
        if (segments.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path + " has " + segments.length);
        }
        return appName + ":" + path;
    }

    public static Object h(FirebaseFirestore firestore, tasks.Task task) {
        return task.getResult();
    }

    /** Continues a document task with the task itself. */
    public static Object o(ReadableMap data, com.google.firebase.firestore.c_2 document, F6.i_2 task) {
        return task;
    }

    public static void c(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void e(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void k(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void l(Promise promise, Task task) {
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
