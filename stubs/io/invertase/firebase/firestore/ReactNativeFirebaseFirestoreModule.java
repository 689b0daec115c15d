// Stand-in for react-native-firebase's Firestore module: JS's settings (the cache size) go to the Firestore instance
// before its client starts; JS loads bundles, clears persistence and deletes all persistent cache indexes; a finished
// task settles the JS promise.
package io.invertase.firebase.firestore;

import app.bridge.AdInspectorPromiseHandler;
import app.bridge.ModulePromiseHandler;
import app.callbacks.TaggedResolver;

import bundle.BundleLoader;

import com.facebook.react.bridge.Arguments;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.g_2;

import java.nio.charset.StandardCharsets;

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
            // The appName argument is ignored: this stub always uses the context's Firestore
            // instance, where react-native-firebase looks up the Firestore instance of the named
            // app.
            FirebaseFirestore firestore = FirebaseFirestore.getInstance(getReactApplicationContext());
            synchronized (firestore.k) {
                // Only cacheSizeBytes is applied here and every other key is ignored, while
                // react-native-firebase's settings also handle keys such as host, ssl and
                // persistence.
                Object cacheSizeBytes = settings.toHashMap().get("cacheSizeBytes");
                if (cacheSizeBytes != null) {
                    firestore.j_2 = new g_2(firestore.j_2.a, firestore.j_2.b, ((Number) cacheSizeBytes).longValue());
                }
            }
            return null;
        }).addOnCompleteListener(new ModulePromiseHandler(2, promise));
    }

    @ReactMethod
    public void loadBundle(String appName, String bundle, Promise promise) {
        FirebaseFirestore.getInstance(getReactApplicationContext()).loadBundle(bundle.getBytes(StandardCharsets.UTF_8))
                .addOnCompleteListener(new TaggedResolver(6, this, promise));
    }

    @ReactMethod
    public void clearPersistence(String appName, Promise promise) {
        FirebaseFirestore.getInstance(getReactApplicationContext()).clearPersistence().addOnCompleteListener(new AdInspectorPromiseHandler(1, promise));
    }

    /** Request 2 (JS's deleteAllIndexes) deletes all persistent cache indexes; index auto-creation (0, 1) is not kept here. */
    @ReactMethod
    public void persistenceCacheIndexManager(String appName, int requestType, Promise promise) {
        if (requestType == 2) {
            client.StoreClient client = FirebaseFirestore.getInstance(getReactApplicationContext()).getClient();
            client.queue.enqueue(new tasks.SwitchRunnable(client, 20));
        }
        promise.resolve(null);
    }

    public static void a(ReactNativeFirebaseFirestoreModule module, Promise promise, results.ResultData result) {
        if (result.succeeded()) {
            promise.resolve(module.taskProgressToWritableMap((BundleLoader) result.value()));
        } else {
            promise.reject(result.failure());
        }
    }

    private WritableMap taskProgressToWritableMap(BundleLoader progress) {
        WritableMap map = Arguments.createMap();
        map.putDouble("bytesLoaded", progress.bytesLoaded);
        map.putInt("documentsLoaded", progress.documentsLoaded);
        map.putDouble("totalBytes", progress.totalBytes);
        map.putInt("totalDocuments", progress.totalDocuments);
        map.putString("taskState", progress.taskState);
        return map;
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
