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

    public ReactNativeFirebaseFirestoreCollectionModule(ReactApplicationContext context) {
        super(context);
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
