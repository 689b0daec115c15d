// Stand-in for Firestore's util.Logger: warnings and debug lines go to logcat.
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w("Firestore", tag + ": " + message);
    }

    public static boolean isDebugEnabled() {
        return Log.isLoggable("Firestore", Log.DEBUG);
    }

    public static void debug(String tag, String message) {
        if (isDebugEnabled()) {
            Log.d("Firestore", tag + ": " + message);
        }
    }

    public static void debug(String tag, String format, Object[] args) {
        debug(tag, String.format(format, args));
    }
}
