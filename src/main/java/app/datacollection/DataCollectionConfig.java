/*
 * Holds one app's data-collection switch and keeps it in private shared preferences under
 * device-protected storage. The constructor picks the starting value: a saved preference if
 * present, otherwise the manifest meta-data flag, otherwise true. Later changes go through the
 * synchronized setter, which saves the value and tells subscribers through the event publisher.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.eventbus.Event;
import app.eventbus.EventPublisher;

import app.settings.DataCollectionStateEvent;

public final class DataCollectionConfig {
    private static final String DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_KEY =
            "firebase_data_collection_default_enabled";
    private static final String DATA_COLLECTION_DEFAULT_ENABLED_LEGACY_MANIFEST_KEY =
            "firebase_data_collection_default_enabled";
    public final Context deviceProtectedContext;
    public final EventPublisher publisher;
    public final SharedPreferences preferences;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String appId, EventPublisher eventPublisher) {
        // Device-protected storage is the Android storage area readable before the user first
        // unlocks the device, so the setting can be read that early.
        this.deviceProtectedContext = context.createDeviceProtectedStorageContext();
        this.preferences =
                this.deviceProtectedContext.getSharedPreferences(
                        "com.google.firebase.common.prefs:" + appId, Context.MODE_PRIVATE);
        this.publisher = eventPublisher;
        // A saved value always beats the manifest, so the manifest is consulted only until the
        // setter first runs. The default of true passed to getBoolean is never used, because the
        // key is known to exist.
        if (this.preferences.contains(DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_KEY)) {
            this.dataCollectionEnabled =
                    this.preferences.getBoolean(
                            DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_KEY, true);
        } else {
            this.dataCollectionEnabled = readManifestDefault();
        }
    }

    /**
     * Returns true if there is no package manager, no application info, no meta-data bundle or no
     * key, or if the package is not found. Without PackageManager.GET_META_DATA metaData is not
     * filled in.
     */
    public final boolean readManifestDefault() {
        ApplicationInfo applicationInfo;
        try {
            Context context = this.deviceProtectedContext;
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null
                    || (applicationInfo =
                                    packageManager.getApplicationInfo(
                                            context.getPackageName(), PackageManager.GET_META_DATA))
                                    == null
                            || applicationInfo.metaData == null
                            || !applicationInfo.metaData.containsKey(
                                    DATA_COLLECTION_DEFAULT_ENABLED_LEGACY_MANIFEST_KEY)) {
                return true;
            }
            return applicationInfo.metaData.getBoolean(
                    DATA_COLLECTION_DEFAULT_ENABLED_LEGACY_MANIFEST_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * The value is stored in preferences for later starts. An event is published only on an actual
     * change, so setting the current value again sends nothing.
     */
    public final synchronized void setDataCollectionEnabled(boolean enabled) {
        // The write is asynchronous, and it happens even when the value is unchanged.
        this.preferences.edit().putBoolean(DATA_COLLECTION_DEFAULT_ENABLED_PREFERENCE_KEY, enabled).apply();
        // Example: the field is true and enabled is false, so the field becomes false and one
        // event carrying false is sent. A second call with false writes again but sends nothing.
        if (this.dataCollectionEnabled != enabled) {
            this.dataCollectionEnabled = enabled;
            this.publisher.publish(
                    new Event<DataCollectionStateEvent>(new DataCollectionStateEvent(enabled)));
        }
    }
}
