// Stand-in for react-native-firebase's Firestore collection module: JS listens to a collection and gets each snapshot as an event.
package io.invertase.firebase.firestore;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TaskDispatcher2;
import client.StoreClient;
import core.Query;
import core.QueryListener;
import model.StoredDocument;

import tasks.Task;

public class ReactNativeFirebaseFirestoreCollectionModule extends ReactContextBaseJavaModule {
    /** The events sent to JS: each is a map with the listener id and the snapshot. */
    public final List<WritableMap> events = new ArrayList<>();

    /** The Firestore instance's local store and LRU delegate; its garbage collector is scheduled as it starts. */
    public final app.store.LocalStore localStore = new app.store.LocalStore();
    public final local.LruDelegate lruDelegate = new local.LruDelegate(localStore);
    public final app.store.GarbageCollector.Scheduler gcScheduler;

    public ReactNativeFirebaseFirestoreCollectionModule(ReactApplicationContext context) {
        super(context);
        gcScheduler = new app.store.GarbageCollector.Scheduler(localStore, new app.store.GarbageCollector(
                new app.store.GarbageCollector.Params(100L * 1024 * 1024), lruDelegate), new app.async.DelayedQueue());
        gcScheduler.start();
    }

    /** A collection get; with source "cache" it is answered from the local store only. */
    @ReactMethod
    public void collectionGet(String appName, String path, com.facebook.react.bridge.ReadableMap getOptions, Promise promise) {
        if (!"cache".equals(getOptions.getString("source"))) {
            promise.reject("firestore/unavailable", "No server here; only source \"cache\" is served");
            return;
        }
        try {
            query.ViewSnapshot snapshot = new query.FirestoreSession(localStore).getDocumentsFromLocalCache(new query.Query(path));
            List<String> documents = new ArrayList<>();
            for (model.Document document : snapshot.documents) {
                documents.add(document.key);
            }
            WritableMap map = Arguments.createMap();
            map.putString("documents", String.join(",", documents));
            map.putBoolean("fromCache", snapshot.fromCache);
            promise.resolve(map);
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @Override
    public String getName() {
        return "RNFBFirestoreCollectionModule";
    }

    public static void d(ReadableArray array, Promise promise, results.ResultData result) {
        if (result.succeeded()) {
            promise.resolve(result.value());
        } else {
            promise.reject(result.failure());
        }
    }

    @ReactMethod
    public void collectionOnSnapshot(String appName, String path, int listenerId) {
        StoreClient client = FirebaseFirestore.getInstance(getReactApplicationContext()).getClient();
        QueryListener listener = new QueryListener(new Query(path), false, snapshot -> {
            List<String> documents = new ArrayList<>();
            for (StoredDocument document : snapshot.documents) {
                documents.add(document.key);
            }
            WritableMap event = Arguments.createMap();
            event.putInt("listenerId", listenerId);
            WritableMap body = Arguments.createMap();
            body.putString("documents", String.join(",", documents));
            body.putString("changes", String.join(",", snapshot.changedKeys));
            event.putMap("snapshot", body);
            events.add(event);
        });
        client.queue.enqueue(new TaskDispatcher2(11, client, listener));
    }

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
