/*
 * Checks that native module calls made with a JS promise settle with the right value, error or
 * code on the fully started app. Every call goes through call, which idles the main looper and
 * asserts that the promise settled either way. The calls cover analytics collection, Firestore set
 * and get, Notifee channels and settings, the purchase storefront, and ads with consent. Two calls
 * are then repeated after the activity is destroyed to check how they reject.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.MeasurementConnector;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import app.testing.JsPromise;
import com.android.billingclient.api.BillingClient;
import com.dooboolab.rniap.RNIapModule;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.defaults.a_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsConsentModule;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsModule;
import io.invertase.notifee.NotifeeApiModule;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PromiseResultsTest {
    /**
     * The storefront reads the static store country, so it is reset after each test to keep a
     * value set in one test from reaching the next.
     */
    @After
    public void noStoreAccount() {
        BillingClient.storeCountry = null;
    }

    @Test
    public void moduleCallsResolveWithTheResultAndRejectWithTheError() {
        a_2.a = null;
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        ReactContext context = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();

        ReactNativeFirebaseAnalyticsModule analytics = context.getNativeModule(ReactNativeFirebaseAnalyticsModule.class);
        assertTrue(call(p -> analytics.setAnalyticsCollectionEnabled(false, p)).resolved);
        // Turning collection off and on again is mirrored in the measurement client's flag.
        assertFalse(MeasurementConnector.instance.sdk.client.measurementEnabled);
        assertTrue(call(p -> analytics.setAnalyticsCollectionEnabled(true, p)).resolved);
        assertTrue(MeasurementConnector.instance.sdk.client.measurementEnabled);

        ReactNativeFirebaseFirestoreDocumentModule documents = context.getNativeModule(ReactNativeFirebaseFirestoreDocumentModule.class);
        ReadableMap data = JavaOnlyMap.of("name", "Ada");
        assertTrue(call(p -> documents.documentSet("[DEFAULT]", "users/ada", data, new JavaOnlyMap(), p)).resolved);
        WritableNativeMap snapshot = (WritableNativeMap) call(p -> documents.documentGet("[DEFAULT]", "users/ada", p)).value;
        assertEquals(data.toHashMap(), ((WritableNativeMap) snapshot.get("data")).toHashMap());
        // "users" names a collection, not a document, so this get rejects with
        // IllegalArgumentException.
        assertTrue(call(p -> documents.documentGet("[DEFAULT]", "users", p)).error instanceof IllegalArgumentException);

        NotifeeApiModule notifee = context.getNativeModule(NotifeeApiModule.class);
        context.getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_HIGH));
        assertEquals(true, call(p -> notifee.isChannelCreated("news", p)).value);
        assertEquals(false, call(p -> notifee.isChannelCreated("sports", p)).value);
        assertEquals("News", ((Bundle) call(p -> notifee.getChannel("news", p)).value).getString("name"));
        assertNull(call(p -> notifee.openNotificationSettings("news", p)).value);
        // Opening channel settings resolves null and starts an activity whose action is the
        // channel-notification-settings action.
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, shadowOf(app.get()).getNextStartedActivity().getAction());

        RNIapModule iap = context.getNativeModule(RNIapModule.class);
        // With no store country set, the storefront rejects with code "3"; once the country is
        // set, it resolves with it.
        assertEquals("3", call(iap::getStorefront).code);
        BillingClient.storeCountry = "DE";
        assertEquals("DE", call(iap::getStorefront).value);

        ReactNativeGoogleMobileAdsModule ads = context.getNativeModule(ReactNativeGoogleMobileAdsModule.class);
        ReactNativeGoogleMobileAdsConsentModule consent = context.getNativeModule(ReactNativeGoogleMobileAdsConsentModule.class);
        assertTrue(call(ads::openAdInspector).resolved);
        // A consent update with null options resolves as NOT_REQUIRED. With consent not required,
        // showing the privacy options form rejects with code "3" and this message.
        assertEquals("NOT_REQUIRED", ((ReadableMap) call(p -> consent.requestInfoUpdate(null, p)).value).getString("status"));
        assertTrue(call(consent::loadAndShowConsentFormIfRequired).resolved);
        JsPromise privacyOptions = call(consent::showPrivacyOptionsForm);
        assertEquals("3", privacyOptions.code);
        assertEquals("Privacy options form is not required.", privacyOptions.message);

        // Once the activity is destroyed, calls that need it reject: the ad inspector with
        // INSPECTOR_ERROR_0 and notification settings with IllegalStateException.
        app.pause().stop().destroy();
        assertEquals("INSPECTOR_ERROR_0", call(ads::openAdInspector).code);
        assertTrue(call(p -> notifee.openNotificationSettings("news", p)).error instanceof IllegalStateException);
    }

    /**
     * Runs the method on a fresh JsPromise and idles the main looper so posted work completes. It
     * fails the test if the promise was neither resolved nor given a code or error.
     */
    private static JsPromise call(Consumer<Promise> method) {
        JsPromise result = new JsPromise();
        method.accept(result);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the promise was settled", result.resolved || result.code != null || result.error != null);
        return result;
    }

}
