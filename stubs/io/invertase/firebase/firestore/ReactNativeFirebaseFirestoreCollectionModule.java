// Stand-in for react-native-firebase's Firestore collection module: JS listens to a collection and gets each snapshot
// as an event through the shared emitter, until it removes the listener or the host invalidates the module; a
// cache-only collection get (also of a bundle's named query) and an aggregate query read the local store.
package io.invertase.firebase.firestore;

import app.bridge.CrashlyticsPromiseHandler;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.firestore.FirebaseFirestore;

import io.invertase.firebase.common.ReactNativeFirebaseEvent;
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.TaggedResolver;
import app.callbacks.TargetArgumentRunnable;
import client.StoreClient;
import core.Query;
import core.QueryListener;
import model.Document;
import queries.AggregateRequest;

import tasks.Task;
import tasks.TaskImpl;
import tasks.Tasks;

public class ReactNativeFirebaseFirestoreCollectionModule extends ReactContextBaseJavaModule {
    private final Map<Integer, QueryListener> listeners = new HashMap<>();

    public ReactNativeFirebaseFirestoreCollectionModule(ReactApplicationContext context) {
        super(context);
    }

    /** A collection get; with source "cache" it is answered from the local store only. */
    @ReactMethod
    public void collectionGet(String appName, String path, com.facebook.react.bridge.ReadableMap getOptions, Promise promise) {
        TaskImpl snapshot;
        if ("cache".equals(getOptions.getString("source"))) {
            snapshot = Tasks.call(() -> {
                query.ViewSnapshot view = FirebaseFirestore.getInstance(getReactApplicationContext()).getClient()
                        .getDocumentsFromLocalCache(new Query(path));
                WritableMap map = Arguments.createMap();
                map.putArray("documents", documents(view.documents));
                map.putBoolean("fromCache", view.fromCache);
                return map;
            });
        } else {
            snapshot = new TaskImpl();
            snapshot.setException(new com.google.firebase.firestore.f_2("No server here; only source \"cache\" is served",
                    com.google.firebase.firestore.FirebaseFirestoreException.Code.UNAVAILABLE));
        }
        snapshot.addOnCompleteListener(new CrashlyticsPromiseHandler(2, promise));
    }

    /** A loaded bundle's named query, found in the bundle cache, answered as a collection get of its target. */
    @ReactMethod
    public void namedQueryGet(String appName, String queryName, com.facebook.react.bridge.ReadableMap getOptions, Promise promise) {
        bundle.NamedQuery query = FirebaseFirestore.getInstance(getReactApplicationContext()).getClient().localStore.bundleCache.getNamedQuery(queryName);
        if (query == null) {
            promise.reject("firestore/non-existent-query", "Named query has not been found. Please check it has been loaded properly via loadBundle().");
        } else {
            collectionGet(appName, query.bundledQuery.target.path, getOptions, promise);
        }
    }

    /** The documents, each with its path and data, as the list JS reads. */
    private static WritableArray documents(List<? extends Document> documents) {
        WritableArray array = Arguments.createArray();
        for (Document document : documents) {
            WritableMap map = Arguments.createMap();
            map.putString("path", document.key);
            map.putMap("data", Arguments.makeNativeMap(document.data));
            array.pushMap(map);
        }
        return array;
    }

    @Override
    public String getName() {
        return "RNFBFirestoreCollectionModule";
    }

    /** JS's aggregate fields (aggregateType count, sum or average, field, key) over a collection. */
    @ReactMethod
    public void aggregateQuery(String appName, String path, ReadableArray aggregateQueries, Promise promise) {
        new AggregateRequest(FirebaseFirestore.getInstance(getReactApplicationContext()), new Query(path), aggregateQueries).get()
                .addOnCompleteListener(new TaggedResolver(5, aggregateQueries, promise));
    }

    /** The aggregate snapshot as the map JS reads: each aggregate's value by its key. */
    public static void d(ReadableArray aggregateQueries, Promise promise, results.ResultData result) {
        if (!result.succeeded()) {
            promise.reject(result.failure());
            return;
        }
        Map values = ((com.google.firebase.firestore.b_2) result.value()).data;
        WritableMap map = Arguments.createMap();
        for (int i = 0; i < aggregateQueries.size(); i++) {
            String key = aggregateQueries.getMap(i).getString("key");
            if (values.get(key) == null) {
                map.putNull(key);
            } else {
                map.putDouble(key, ((Number) values.get(key)).doubleValue());
            }
        }
        promise.resolve(map);
    }

    @ReactMethod
    public void collectionOnSnapshot(String appName, String path, int listenerId) {
        StoreClient client = FirebaseFirestore.getInstance(getReactApplicationContext()).getClient();
        QueryListener listener = new QueryListener(new Query(path), false, snapshot -> {
            WritableMap body = Arguments.createMap();
            body.putArray("documents", documents(snapshot.documents));
            body.putString("changes", String.join(",", snapshot.changedKeys));
            WritableMap event = Arguments.createMap();
            event.putInt("listenerId", listenerId);
            event.putMap("snapshot", body);
            ReactNativeFirebaseEventEmitter.getSharedInstance().sendEvent(
                    new ReactNativeFirebaseEvent("firestore_collection_sync_event", event));
        });
        listeners.put(listenerId, listener);
        client.queue.enqueue(new TargetArgumentRunnable(11, client, listener));
    }

    /** The listener is removed from the client's event manager (TaskRunner 15) and hears no more snapshots. */
    @ReactMethod
    public void collectionOffSnapshot(String appName, int listenerId) {
        QueryListener listener = listeners.remove(listenerId);
        if (listener != null) {
            StoreClient client = FirebaseFirestore.getInstance(getReactApplicationContext()).getClient();
            client.queue.enqueue(new app.dispatch.TaskRunner(15, client, listener));
        }
    }

    @Override
    public void invalidate() {
        for (Integer listenerId : new ArrayList<>(listeners.keySet())) {
            collectionOffSnapshot(null, listenerId);
        }
    }

    /** Settles as the document module does: a failure rejects with its firestore/<code>. */
    public static void c(Promise promise, Task task) {
        ReactNativeFirebaseFirestoreDocumentModule.c(promise, task);
    }
}
