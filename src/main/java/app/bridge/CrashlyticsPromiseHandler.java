/*
 * Pairs one React Native Promise with a kind that decides which static module method receives a
 * Firebase task result or a Notifee completion. The task targets include Crashlytics and Firestore
 * collection methods besides analytics, Firestore and messaging.
 */
package app.bridge;

import android.os.Bundle;

import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreCollectionModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.notifee.NotifeeApiModule;

import tasks.ResultListener;
import tasks.Task;

public final class CrashlyticsPromiseHandler implements ResultListener, MethodCallResult {
    /**
     * onResult has cases for 0 to 4, and onComplete has cases for 6 to 9. Kind 5 and every value
     * outside these reach the default branch.
     */
    public final int kind;
    public final Promise promise;

    public CrashlyticsPromiseHandler(int kind, Promise promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public void onResult(Task task) {
        switch (this.kind) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.g(this.promise, task);
                // Each branch returns at once, which behaves the same as break because nothing
                // follows the switch.
                return;
            case 1:
                ReactNativeFirebaseCrashlyticsModule.a(this.promise, task);
                return;
            case 2:
                ReactNativeFirebaseFirestoreCollectionModule.c(this.promise, task);
                return;
            case 3:
                ReactNativeFirebaseFirestoreModule.g(this.promise, task);
                return;
            case 4:
                ReactNativeFirebaseMessagingModule.q(this.promise, task);
                return;
            default:
                ReactNativeFirebaseMessagingModule.j(this.promise, task);
                return;
        }
    }

    @Override
    public void onComplete(Exception exception, Object result) {
        switch (this.kind) {
            case 6:
                // Example: kind 8 casts result to Bundle for NotifeeApiModule.A. Kinds 6, 7, 9 and
                // the default cast to Void, which only null satisfies.
                NotifeeApiModule.B(this.promise, exception, (Void) result);
                return;
            case 7:
                NotifeeApiModule.y(this.promise, exception, (Void) result);
                return;
            case 8:
                NotifeeApiModule.A(this.promise, exception, (Bundle) result);
                return;
            case 9:
                NotifeeApiModule.d(this.promise, exception, (Void) result);
                return;
            default:
                NotifeeApiModule.i(this.promise, exception, (Void) result);
                return;
        }
    }
}
