// Stand-in for Firebase Crashlytics' Settings: the cached settings, here the upload URL kept in Crashlytics' preferences
// ("backend_url"); none while no URL is kept.
package common;

import android.content.SharedPreferences;

public class AppSettings {
    public final String backendUrl;

    public AppSettings(String backendUrl) {
        this.backendUrl = backendUrl;
    }

    public static AppSettings read(SharedPreferences preferences) {
        String url = preferences.getString("backend_url", null);
        return url == null ? null : new AppSettings(url);
    }
}
