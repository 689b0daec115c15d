// Stand-in for react-native-firebase's Firestore module: JS's settings (the cache size) go to the Firestore instance
// before its client starts; a finished task settles the JS promise.
package io.invertase.firebase.firestore;

import app.bridge.ModulePromiseHandler;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.g_2;

import tasks.Task;
import tasks.Tasks;

public class ReactNativeFirebaseFirestoreModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseFirestoreModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "RNFBFirestoreModule";
    }

    @ReactMethod
    public void settings(String appName, ReadableMap settings, Promise promise) {
        Tasks.call(() -> {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance(getReactApplicationContext());
            synchronized (firestore.k) {
                Object cacheSizeBytes = settings.toHashMap().get("cacheSizeBytes");
                if (cacheSizeBytes != null) {
                    firestore.j_2 = new g_2(firestore.j_2.a, firestore.j_2.b, ((Number) cacheSizeBytes).longValue());
                }
            }
            return null;
        }).addOnCompleteListener(new ModulePromiseHandler(2, promise));
    }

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
