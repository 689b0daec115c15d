/*
 * Serves one React Native Promise through three callback interfaces, sending it with each payload
 * to a static module method. Consent updates ignore kind and go to
 * ReactNativeGoogleMobileAdsConsentModule.j. Firebase task results and Notifee completions switch
 * on kind.
 */
package app.bridge;

import android.os.Bundle;

import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.react.bridge.Promise;

import consent.ConsentInfo;
import consent.ConsentUpdateListener;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsConsentModule;
import io.invertase.notifee.NotifeeApiModule;

import tasks.ResultListener;
import tasks.Task;

public final class ModulePromiseHandler implements ResultListener, ConsentUpdateListener, MethodCallResult {
    /**
     * onResult has cases for 0 to 3, and onComplete has cases for 6 to 8. Kinds 4 and 5 and values
     * above 8 reach the default of whichever method runs.
     */
    public final int kind;
    public final Promise promise;

    public ModulePromiseHandler(int kind, Promise promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public void onConsentInfo(ConsentInfo consentInfo) {
        ReactNativeGoogleMobileAdsConsentModule.j(this.promise, consentInfo);
    }

    @Override
    public void onResult(Task task) {
        switch (this.kind) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.j(this.promise, task);
                break;
            case 1:
                ReactNativeFirebaseAnalyticsModule.i(this.promise, task);
                break;
            case 2:
                ReactNativeFirebaseFirestoreModule.d(this.promise, task);
                break;
            case 3:
                ReactNativeFirebaseMessagingModule.b(this.promise, task);
                break;
            default:
                // Kind 4 lands here, as does a Notifee kind such as 7 if onResult is the callback
                // that fires.
                ReactNativeFirebaseMessagingModule.l(this.promise, task);
                break;
        }
    }

    @Override
    public void onComplete(Exception exception, Object result) {
        switch (this.kind) {
            case 6:
                NotifeeApiModule.p(this.promise, exception, (Bundle) result);
                break;
            case 7:
                NotifeeApiModule.q(this.promise, exception, (Void) result);
                break;
            case 8:
                NotifeeApiModule.s(this.promise, exception, (Void) result);
                break;
            default:
                // Kind 6 and the default cast result to Bundle, while 7 and 8 cast it to Void. A
                // non-null object of any other type throws ClassCastException at the cast.
                NotifeeApiModule.l(this.promise, exception, (Bundle) result);
                break;
        }
    }
}
