/*
 * Binds one React Native Promise to whichever callback fires, and forwards it with that callback's
 * payload to a static module method picked by kind. Consent info always goes to the Google Mobile
 * Ads consent module, whatever the kind. Task results and Notifee completions each switch on kind.
 */
package app.bridge;

import android.os.Bundle;

import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.react.bridge.Promise;

import consent.ConsentInfo;
import consent.ConsentManager;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsConsentModule;
import io.invertase.notifee.NotifeeApiModule;

import java.util.List;

import tasks.ResultListener;
import tasks.Task;

public final class ConsentPromiseHandler implements ResultListener, ConsentManager.ConsentCallback, MethodCallResult {
    /**
     * onResult has cases for 0 to 3, and onComplete has cases for 6 to 8. Other values, such as 4,
     * 5 or 9, reach the default of whichever callback runs.
     */
    public final int kind;
    public final Promise promise;

    public ConsentPromiseHandler(int kind, Promise promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public void onConsentInfo(ConsentInfo consentInfo) {
        ReactNativeGoogleMobileAdsConsentModule.i(this.promise, consentInfo);
    }

    @Override
    public void onResult(Task task) {
        // Both onResult and onComplete read the same kind, so a Notifee kind such as 7 that
        // reaches onResult ends in ReactNativeFirebaseMessagingModule.c.
        switch (this.kind) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.h(this.promise, task);
                break;
            case 1:
                ReactNativeFirebaseFirestoreDocumentModule.k(this.promise, task);
                break;
            case 2:
                ReactNativeFirebaseFirestoreDocumentModule.e(this.promise, task);
                break;
            case 3:
                ReactNativeFirebaseFirestoreModule.f(this.promise, task);
                break;
            default:
                ReactNativeFirebaseMessagingModule.c(this.promise, task);
                break;
        }
    }

    @Override
    public void onComplete(Exception exception, Object result) {
        // The result type differs by branch: Void for 6 and the default, Bundle for 7, and List
        // for 8. A non-null result of any other type throws ClassCastException at the cast.
        switch (this.kind) {
            case 6:
                NotifeeApiModule.h(this.promise, exception, (Void) result);
                break;
            case 7:
                NotifeeApiModule.u(this.promise, exception, (Bundle) result);
                break;
            case 8:
                NotifeeApiModule.m(this.promise, exception, (List) result);
                break;
            default:
                NotifeeApiModule.j(this.promise, exception, (Void) result);
                break;
        }
    }
}
