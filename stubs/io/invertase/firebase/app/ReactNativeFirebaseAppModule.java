// Stand-in for react-native-firebase's app module: starts the default Firebase app (event bus, data-collection setting, the analytics connector listening to it); JS's readiness for events and its listeners go to the shared event emitter.
package io.invertase.firebase.app;

import analytics.ConsentUpdateListener;
import analytics.DirectExecutor;
import analytics.MeasurementConnector;

import android.content.Context;

import app.datacollection.DataCollectionConfig;
import app.eventbus.EventPublisher;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.S0_2;

public class ReactNativeFirebaseAppModule extends ReactContextBaseJavaModule {
    private static Context startedFor;
    private static DataCollectionConfig dataCollection;
    /** The default app's event bus. */
    public static EventPublisher events;

    public ReactNativeFirebaseAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
        start(reactContext);
        ReactNativeFirebaseEventEmitter.getSharedInstance().attachReactContext(reactContext);
    }

    /** Starts the default app once per application; measurement begins with the app's setting. */
    public static synchronized DataCollectionConfig start(Context context) {
        if (startedFor != context.getApplicationContext()) {
            startedFor = context.getApplicationContext();
            events = new EventPublisher();
            dataCollection = new DataCollectionConfig(context, "[DEFAULT]", events);
            S0_2 client = new S0_2();
            client.b(new K0_2(client, dataCollection.dataCollectionEnabled));
            MeasurementConnector.instance = new MeasurementConnector(client);
            events.subscribe(new ConsentUpdateListener(), new DirectExecutor(0));
        }
        return dataCollection;
    }

    @Override
    public String getName() {
        return "RNFBAppModule";
    }

    @ReactMethod
    public void setAutomaticDataCollectionEnabled(String appName, boolean enabled) {
        dataCollection.setDataCollectionEnabled(enabled);
    }

    /** JS says whether it is ready for react-native-firebase's events. */
    @ReactMethod
    public void eventsNotifyReady(boolean ready) {
        ReactNativeFirebaseEventEmitter.getSharedInstance().notifyJsReady(ready);
    }

    @ReactMethod
    public void eventsAddListener(String eventName) {
        ReactNativeFirebaseEventEmitter.getSharedInstance().addListener(eventName);
    }
}
