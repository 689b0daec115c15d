/*
 * Routes results for one React Native Promise to static module methods, chosen by the kind fixed
 * at construction. The Play Billing config callback ignores kind and goes to RNIapModule.b. Task
 * results go to Firebase analytics, Firestore or messaging methods, and Notifee completions go to
 * NotifeeApiModule.
 */
package app.bridge;

import app.notifee.core.interfaces.MethodCallResult;

import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.dooboolab.rniap.RNIapModule;
import com.facebook.react.bridge.Promise;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreTransactionModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.notifee.NotifeeApiModule;

import java.util.List;

import tasks.ResultListener;
import tasks.Task;

public final class BillingPromiseHandler implements ResultListener, BillingConfigResponseListener, MethodCallResult {
    /**
     * onResult has cases for 0, 1 and 3 to 5, and onComplete has cases for 7 to 9. All other
     * values take the default branch of whichever callback fires.
     */
    public final int kind;
    public final Promise promise;

    public BillingPromiseHandler(int kind, Promise promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override // com.android.billingclient.api.BillingConfigResponseListener
    public void onBillingConfigResponse(BillingResult billingResult, BillingConfig billingConfig) {
        RNIapModule.b(this.promise, billingResult, billingConfig);
    }

    @Override // tasks.ResultListener
    public void onResult(Task task) {
        switch (this.kind) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.b(this.promise, task);
                break;
            case 1:
                ReactNativeFirebaseAnalyticsModule.d(this.promise, task);
                break;
            // Kind 2 has no case of its own, so it reaches ReactNativeFirebaseMessagingModule.h
            // through the default, as do 6 and above.
            case 3:
                ReactNativeFirebaseFirestoreDocumentModule.c(this.promise, task);
                break;
            case 4:
                ReactNativeFirebaseFirestoreModule.e(this.promise, task);
                break;
            case 5:
                ReactNativeFirebaseFirestoreTransactionModule.e(this.promise, task);
                break;
            default:
                ReactNativeFirebaseMessagingModule.h(this.promise, task);
                break;
        }
    }

    @Override // app.notifee.core.interfaces.MethodCallResult
    public void onComplete(Exception exception, Object result) {
        switch (this.kind) {
            // Example: kind 8 sends the promise, the exception and the result cast to Void to
            // NotifeeApiModule.a. Kind 2 would fall to E instead and need a List or null.
            case 7:
                NotifeeApiModule.C(this.promise, exception, (Void) result);
                break;
            case 8:
                NotifeeApiModule.a(this.promise, exception, (Void) result);
                break;
            case 9:
                NotifeeApiModule.v(this.promise, exception, (Void) result);
                break;
            default:
                NotifeeApiModule.E(this.promise, exception, (List) result);
                break;
        }
    }
}
