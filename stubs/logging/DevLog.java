// Stand-in for fbcore's FLog.
package logging;

import android.util.Log;

/**
 * Warns with no minimum-level check, unlike FLog.
 */
public final class DevLog {
    private DevLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
