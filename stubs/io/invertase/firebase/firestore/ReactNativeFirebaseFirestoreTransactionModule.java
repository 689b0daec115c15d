// Stand-in for react-native-firebase's Firestore transaction module: transactionBegin keeps a transaction on the
// Firestore instance and tells JS (through the shared emitter) to run its update function; transactionGetDocument reads
// a document through that transaction, its task lambda (e) settling the JS promise.
package io.invertase.firebase.firestore;

import android.util.SparseArray;

import app.bridge.BillingPromiseHandler;
import app.callbacks.TaskDispatcher;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.c_2;

import io.invertase.firebase.common.ReactNativeFirebaseEvent;
import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;

import tasks.Task;
import tasks.Tasks;
import transactions.DocumentTransaction;

public class ReactNativeFirebaseFirestoreTransactionModule extends ReactContextBaseJavaModule {
    private final SparseArray<DocumentTransaction> transactions = new SparseArray<>();

    public ReactNativeFirebaseFirestoreTransactionModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "RNFBFirestoreTransactionModule";
    }

    @ReactMethod
    public void transactionBegin(String appName, int transactionId) {
        // Unlike react-native-firebase, which starts the transaction with runTransaction on the
        // named app's Firestore, this stub ignores appName and never runs one, so nothing here
        // commits or retries the transaction that is kept.
        transactions.put(transactionId, new DocumentTransaction(FirebaseFirestore.getInstance(getReactApplicationContext())));
        WritableMap body = Arguments.createMap();
        body.putString("type", "update");
        WritableMap event = Arguments.createMap();
        event.putInt("listenerId", transactionId);
        event.putMap("body", body);
        ReactNativeFirebaseEventEmitter.getSharedInstance().sendEvent(new ReactNativeFirebaseEvent("firestore_transaction_event", event));
    }

    /** The document as read through the transaction, as the snapshot map JS receives. */
    @ReactMethod
    public void transactionGetDocument(String appName, int transactionId, String path, Promise promise) {
        DocumentTransaction transaction = transactions.get(transactionId);
        if (transaction == null) {
            promise.reject("internal-error", "No native transaction " + transactionId);
            return;
        }
        Tasks.call(() -> {
            c_2 reference = transaction.firestore.document(path);
            return new TaskDispatcher(reference, 0).onTaskResult(Tasks.completed(transaction.get(reference)));
        }).addOnCompleteListener(new BillingPromiseHandler(5, promise));
    }

    public static void e(Promise promise, Task task) {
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
