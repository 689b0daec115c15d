// Stand-in for Firestore's util.Logger: debug lines go to logcat when debug logging is on.
package support;

import android.util.Log;

public final class Logger {
    public static boolean debugEnabled;

    private Logger() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void debug(String tag, String format, Object... args) {
        if (debugEnabled) {
            Log.d("Firestore", tag + ": " + String.format(format, args));
        }
    }
}
