/*
 * Serves several callback interfaces on behalf of one React Native Promise. The kind set at
 * construction picks which static module method receives the promise along with the callback's
 * result. onAdInspectorClosed ignores kind and always forwards to the Google Mobile Ads module.
 */
package app.bridge;

import android.os.Bundle;

import app.notifee.core.interfaces.MethodCallResult;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsModule;
import io.invertase.notifee.NotifeeApiModule;

import tasks.ResultListener;
import tasks.Task;

public final class AdInspectorPromiseHandler implements ResultListener, OnAdInspectorClosedListener, MethodCallResult {
    /**
     * onResult has cases for kinds 0 and 1, and onComplete has cases for 4 to 6. Any other value
     * falls to the default branch of whichever switch runs.
     */
    public final int kind;
    public final Promise promise;

    public AdInspectorPromiseHandler(int kind, Promise promise) {
        this.kind = kind;
        this.promise = promise;
    }

    @Override
    public void onResult(Task task) {
        switch (this.kind) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.k(this.promise, task);
                break;
            case 1:
                ReactNativeFirebaseFirestoreModule.b(this.promise, task);
                break;
            default:
                ReactNativeFirebaseMessagingModule.f(this.promise, task);
                break;
        }
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        ReactNativeGoogleMobileAdsModule.b(this.promise, adInspectorError);
    }

    @Override
    public void onComplete(Exception exception, Object result) {
        // Each branch casts result to the type its target expects. null passes any cast, but an
        // object of the wrong type throws ClassCastException; for example, a Boolean under kind 0
        // reaches the Bundle default.
        switch (this.kind) {
            case 4:
                NotifeeApiModule.r(this.promise, exception, (Void) result);
                break;
            case 5:
                NotifeeApiModule.o(this.promise, exception, (Boolean) result);
                break;
            case 6:
                NotifeeApiModule.g(this.promise, exception, (Boolean) result);
                break;
            default:
                NotifeeApiModule.t(this.promise, exception, (Bundle) result);
                break;
        }
    }
}
