// Stand-in for App Center's SharedPreferencesManager: the SDK's shared preferences.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public static SharedPreferences preferences;

    private PreferenceStore() {
    }

    public static synchronized void initialize(Context context) {
        preferences = context.getSharedPreferences("AppCenter", Context.MODE_PRIVATE);
    }
}
