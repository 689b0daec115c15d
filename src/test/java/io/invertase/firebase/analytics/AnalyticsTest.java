/*
 * Starts the app under Robolectric and drives the react-native-firebase Analytics and App modules
 * as JavaScript would, checking the effect on the measurement client that
 * MeasurementConnector.instance holds. The first test logs events, sets a user ID and user
 * properties, reads them back through an AnalyticsServiceProxy over that client, resets analytics
 * data and sets consent, each call awaited through its JsPromise. The second test builds
 * DataCollectionConfig objects to show where the data collection flag is read from, then turns
 * collection off from the App module and checks what is published and what is kept.
 */
package io.invertase.firebase.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.MeasurementConnector;

import android.app.Application;
import android.os.Bundle;

import app.analytics.AnalyticsServiceProxy;
import app.datacollection.DataCollectionConfig;
import app.eventbus.EventPublisher;
import app.testing.JsPromise;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.a_2;
import com.google.android.gms.internal.measurement.S0_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import io.invertase.firebase.app.ReactNativeFirebaseAppModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Firebase Analytics as JavaScript drives it through the react-native-firebase modules. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private static final String KEY = "firebase_data_collection_default_enabled";

    private static ReactContext start() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        return ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
    }

    @Test
    public void eventsUserPropertiesIdsAndConsentReachMeasurement() throws Exception {
        ReactNativeFirebaseAnalyticsModule analytics =
                (ReactNativeFirebaseAnalyticsModule) start().getNativeModule("RNFBAnalyticsModule");
        S0_2 measurement = MeasurementConnector.instance.sdk.client;

        // Each call settles its promise through its task's bridge handler.
        JsPromise logged = new JsPromise();
        analytics.logEvent("purchase", JavaOnlyMap.of("currency", "EUR", "value", 3), logged);
        logged.await();
        // Each recorded event is an array read by index: origin "app", event name, the parameter
        // Bundle, and at index 3 the user ID at the time of logging.
        Object[] event = measurement.events.get(0);
        assertEquals("app", event[0]);
        assertEquals("purchase", event[1]);
        assertEquals("EUR", ((Bundle) event[2]).getString("currency"));
        JsPromise idSet = new JsPromise();
        analytics.setUserId("driver-7", idSet);
        idSet.await();
        analytics.logEvent("refuel", JavaOnlyMap.of(), new JsPromise());
        // After setUserId, the next event carries "driver-7" at index 3 and the user property
        // "_id" holds the same value.
        assertEquals("driver-7", measurement.events.get(1)[3]);
        assertEquals("driver-7", measurement.userProperties.get("_id"));

        // The proxy reads from the same measurement client the module writes to.
        AnalyticsServiceProxy proxy = new AnalyticsServiceProxy(measurement);
        JsPromise propertySet = new JsPromise();
        analytics.setUserProperty("tier", "gold", propertySet);
        propertySet.await();
        // Read back through the proxy, the property set from JS is the single entry tier=gold.
        assertEquals(Collections.singletonMap("tier", "gold"), proxy.getUserProperties("app", "ti", false));
        // Setting a property to null removes it: the proxy then returns no properties at all.
        analytics.setUserProperty("tier", null, new JsPromise());
        assertTrue(proxy.getUserProperties("app", null, false).isEmpty());
        JsPromise propertiesSet = new JsPromise();
        analytics.setUserProperties(JavaOnlyMap.of("tier", "silver", "fleet", "north"), propertiesSet);
        propertiesSet.await();
        // setUserProperties sets both entries of the map in one call, giving two properties.
        assertEquals(2, proxy.getUserProperties("app", null, false).size());

        JsPromise instanceId = new JsPromise();
        analytics.getAppInstanceId(instanceId);
        // The instance ID is 32 characters and is the one the proxy reports.
        assertEquals(32, ((String) instanceId.await()).length());
        assertEquals(instanceId.value, proxy.getAppInstanceId());
        JsPromise reset = new JsPromise();
        analytics.resetAnalyticsData(reset);
        reset.await();
        // A reset clears user properties and issues a new instance ID.
        assertTrue(proxy.getUserProperties("app", null, false).isEmpty());
        assertFalse(instanceId.value.equals(proxy.getAppInstanceId()));
        analytics.logEvent("reset", JavaOnlyMap.of(), new JsPromise());
        // The reset also clears the user ID: the next event has null at index 3.
        assertEquals(null, measurement.events.get(2)[3]);
        JsPromise sessionId = new JsPromise();
        analytics.getSessionId(sessionId);
        assertEquals(measurement.sessionId, sessionId.await());

        JsPromise consented = new JsPromise();
        analytics.setConsent(JavaOnlyMap.of("analytics_storage", true, "ad_storage", false), consented);
        consented.await();
        // The consent settings sent are the client's current ones: ad_storage false and
        // analytics_storage true, as the JS map gave them.
        assertSame(measurement.frontend.current, measurement.frontend.sent);
        assertFalse(measurement.frontend.sent.settings.getBoolean("ad_storage"));
        assertTrue(measurement.frontend.sent.settings.getBoolean("analytics_storage"));
    }

    @Test
    public void dataCollectionFlagComesFromPreferenceThenManifestAndEachChangeReachesMeasurement() {
        Application app = RuntimeEnvironment.getApplication();
        // With no meta-data and no stored preference, data collection defaults to enabled.
        assertTrue(new DataCollectionConfig(app, "[DEFAULT]", new EventPublisher()).dataCollectionEnabled);
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // A false value in the manifest meta-data turns the flag off.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionConfig(app, "[DEFAULT]", new EventPublisher()).dataCollectionEnabled);
        // A preference in device-protected storage, in a file named after the "[DEFAULT]" app,
        // wins over the manifest: true here against the manifest's false.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:[DEFAULT]", 0)
                .edit().putBoolean(KEY, true).commit();
        assertTrue(new DataCollectionConfig(app, "[DEFAULT]", new EventPublisher()).dataCollectionEnabled);

        ReactNativeFirebaseAppModule firebase = start().getNativeModule(ReactNativeFirebaseAppModule.class);
        S0_2 measurement = MeasurementConnector.instance.sdk.client;
        // The stored preference of true reaches the started app: measurement is enabled.
        assertTrue(measurement.measurementEnabled);
        List<Boolean> published = new ArrayList<>();
        // Runnable::run delivers each event on the calling thread, so the list is filled before
        // setAutomaticDataCollectionEnabled returns.
        ReactNativeFirebaseAppModule.events.subscribe(event -> published.add(event.payload.enabled), Runnable::run);
        firebase.setAutomaticDataCollectionEnabled("[DEFAULT]", false);
        firebase.setAutomaticDataCollectionEnabled("[DEFAULT]", false);
        assertFalse(measurement.measurementEnabled);
        // Setting false twice publishes a single event: only the change from true to false is
        // published, and measurement turns off.
        assertEquals(Collections.singletonList(false), published);
        // The choice is kept for the next start.
        assertFalse(new DataCollectionConfig(app, "[DEFAULT]", new EventPublisher()).dataCollectionEnabled);
    }
}
