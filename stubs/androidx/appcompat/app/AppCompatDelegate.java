// Stand-in for AppCompat's AppCompatDelegate: the app's default night mode, applied to the live activities that
// handle uiMode changes themselves (their configuration turns night, day, or the system's, and they hear the change)
// and to each activity of the same application created after it.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    private static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());
    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;
    /** The application whose activities were live when the mode was set; another one starts from the system's. */
    private static Object modeApplication;

    private AppCompatDelegate() {
    }

    public static synchronized void addActiveActivity(Activity activity) {
        activities.add(activity);
        if (activity.getApplication() == modeApplication) {
            apply(activity, night(defaultNightMode), false);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void setDefaultNightMode(int mode) {
        ArrayList<Activity> live;
        synchronized (AppCompatDelegate.class) {
            live = new ArrayList<>(activities);
            defaultNightMode = mode;
            modeApplication = live.isEmpty() ? null : live.get(0).getApplication();
        }
        for (Activity activity : live) {
            apply(activity, night(mode), true);
        }
    }

    private static int night(int mode) {
        return mode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : mode == MODE_NIGHT_NO
                ? Configuration.UI_MODE_NIGHT_NO : Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /** Turns the activity's configuration to the night value; a live one hears the change. */
    private static void apply(Activity activity, int night, boolean tell) {
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        if ((config.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            activity.getResources().updateConfiguration(config, null);
            if (tell) {
                activity.onConfigurationChanged(config);
            }
        }
    }
}
