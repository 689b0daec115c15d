// Stand-in for react-native-firebase's Firestore document module over the Firestore kept on this machine: JS sets,
// deletes and gets documents; h() hands on the finished task's result; its task lambdas settle the JS promise with the outcome.
package io.invertase.firebase.firestore;

import app.bridge.ConsentPromiseHandler;
import app.bridge.ModuleDocumentPromiseHandler;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.c_2;
import com.google.firebase.firestore.d_2;
import com.google.firebase.firestore.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.TaskDispatcher;
import app.callbacks.TargetArgumentRunnable;
import client.StoreClient;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;
import tasks.Tasks;

public class ReactNativeFirebaseFirestoreDocumentModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseFirestoreDocumentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBFirestoreDocumentModule";
    }

    /** Writes the document (merged into the stored one when options say merge) through the set continuation
     * (MultiListener.k); the promise settles once the write is acknowledged. */
    @ReactMethod
    public void documentSet(String appName, String path, ReadableMap data, ReadableMap options, Promise promise) {
        TaskImpl written = new TaskImpl();
        try {
            c_2 reference = FirebaseFirestore.getInstance(getReactApplicationContext()).document(path);
            F6.i_2 parsed = new F6.i_2();
            parsed.setResult(plain(data));
            written = (TaskImpl) new app.dispatch.MultiListener(options, reference).k(parsed);
        } catch (IllegalArgumentException e) {
            written.setException(e);
        }
        written.addOnCompleteListener(new ModuleDocumentPromiseHandler(2, promise));
    }

    /** Deletes the document; the promise settles once the delete is acknowledged. */
    @ReactMethod
    public void documentDelete(String appName, String path, Promise promise) {
        TaskImpl written = new TaskImpl();
        try {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance(getReactApplicationContext());
            written = write(firestore.document(path), null);
        } catch (IllegalArgumentException e) {
            written.setException(e);
        }
        written.addOnCompleteListener(new ConsentPromiseHandler(2, promise));
    }

    /** A write (null data deletes), done once it is acknowledged. */
    private static TaskCompletionSource write(c_2 reference, Map<String, Object> data) {
        TaskCompletionSource written = new TaskCompletionSource();
        StoreClient client = reference.b.getClient();
        int batchId = client.syncEngine.write(reference.a, data);
        new TargetArgumentRunnable(12, client, written).run();
        client.syncEngine.acknowledge(batchId);
        return written;
    }

    /** Reads the document from the cache kept here, as the snapshot map JS receives. */
    @ReactMethod
    public void documentGet(String appName, String path, Promise promise) {
        TaskImpl snapshot;
        try {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance(getReactApplicationContext());
            c_2 reference = firestore.document(path);
            TaskImpl cached = firestore.getFromCache(reference);
            snapshot = cached.isSuccessful()
                    ? Tasks.call(() -> new TaskDispatcher(reference, 0).onTaskResult(Tasks.completed(cached.getResult())))
                    : cached;
        } catch (IllegalArgumentException e) {
            snapshot = new TaskImpl();
            snapshot.setException(e);
        }
        snapshot.addOnCompleteListener(new ConsentPromiseHandler(1, promise));
    }

    public static Object h(FirebaseFirestore firestore, tasks.Task task) {
        return task.getResult();
    }

    /** The set continuation: the parsed data set on the document, or merged into its stored fields when options say merge. */
    public static Object o(ReadableMap options, c_2 document, F6.i_2 task) {
        Map<String, Object> data = (Map<String, Object>) task.i();
        model.StoredDocument stored = document.b.getClient().localStore.readDocument(document.a);
        if (Boolean.TRUE.equals(options.toHashMap().get("merge")) && stored.isFoundDocument()) {
            data = merge(stored.data, data);
        }
        return write(document, data);
    }

    /** The stored fields with the given ones set: a map given for a map field is merged into it, field by field. */
    private static Map<String, Object> merge(Map<String, Object> stored, Map<String, Object> data) {
        Map<String, Object> merged = new HashMap<>(stored);
        data.forEach((key, value) -> merged.put(key, value instanceof Map && merged.get(key) instanceof Map
                ? merge((Map<String, Object>) merged.get(key), (Map<String, Object>) value) : value));
        return merged;
    }

    /** JS's value as plain Java, nested maps and arrays included, as React Native's toHashMap gives it. */
    private static Object plain(Object value) {
        if (value instanceof ReadableMap) {
            Map<String, Object> map = new HashMap<>();
            ((ReadableMap) value).toHashMap().forEach((key, field) -> map.put(key, plain(field)));
            return map;
        }
        if (value instanceof ReadableArray) {
            List<Object> list = new ArrayList<>();
            ((ReadableArray) value).toArrayList().forEach(item -> list.add(plain(item)));
            return list;
        }
        return value;
    }

    /** The snapshot of a finished get, as the map JS receives. */
    public static Object b(c_2 reference, TaskImpl task) {
        d_2 snapshot = (d_2) task.getResult();
        WritableMap map = Arguments.createMap();
        map.putString("path", reference.a);
        map.putBoolean("exists", snapshot.exists());
        map.putBoolean("fromCache", snapshot.fromCache);
        map.putBoolean("hasPendingWrites", snapshot.hasPendingWrites);
        if (snapshot.exists()) {
            map.putMap("data", Arguments.makeNativeMap(snapshot.document.data));
        }
        return map;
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

    /** Resolves with the task's result, or rejects with the Firestore error code of its failure. */
    private static void settle(Promise promise, Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
            return;
        }
        Throwable error = task.getException();
        while (!(error instanceof f_2) && error.getCause() != null) {
            error = error.getCause();
        }
        String code = error instanceof f_2 ? ((f_2) error).b.name().toLowerCase().replace('_', '-') : "unknown";
        promise.reject("firestore/" + code, error.getMessage(), error);
    }
}
