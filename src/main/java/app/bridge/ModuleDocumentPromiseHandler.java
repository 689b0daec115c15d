/*
 * Forwards one React Native Promise, together with either a Firebase task or a Notifee exception
 * and result, to a static module method chosen by the kind given at construction.
 */
package app.bridge;

import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.notifee.NotifeeApiModule;

import java.util.List;

import tasks.ResultListener;
import tasks.Task;

public final class ModuleDocumentPromiseHandler implements ResultListener, MethodCallResult {
    /**
     * onResult has cases for 0 to 3, and onComplete has cases for 5 to 7. Kind 4 and any other
     * value go to the default branch, which is ReactNativeFirebaseMessagingModule.o or
     * NotifeeApiModule.b.
     */
    public final int kind;
    public final Promise promise;

    public ModuleDocumentPromiseHandler(int kind, Promise promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public void onResult(Task task) {
        // kind is not checked against the callback it was meant for, so a kind such as 6 that
        // reaches here takes the default.
        switch (this.kind) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.c(this.promise, task);
                break;
            case 1:
                ReactNativeFirebaseAnalyticsModule.e(this.promise, task);
                break;
            case 2:
                ReactNativeFirebaseFirestoreDocumentModule.l(this.promise, task);
                break;
            case 3:
                ReactNativeFirebaseFirestoreModule.h(this.promise, task);
                break;
            default:
                ReactNativeFirebaseMessagingModule.o(this.promise, task);
                break;
        }
    }

    @Override
    public void onComplete(Exception exception, Object result) {
        switch (this.kind) {
            // Kind 5 needs a List result and kind 6 a Boolean. Kind 7 and the default take Void,
            // which only null satisfies, so a non-null result there throws ClassCastException.
            case 5:
                NotifeeApiModule.F(this.promise, exception, (List) result);
                break;
            case 6:
                NotifeeApiModule.G(this.promise, exception, (Boolean) result);
                break;
            case 7:
                NotifeeApiModule.k(this.promise, exception, (Void) result);
                break;
            default:
                NotifeeApiModule.b(this.promise, exception, (Void) result);
                break;
        }
    }
}
