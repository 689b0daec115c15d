// Stand-in for Firestore's util.Logger (also support.Logger, and s8.j, whose a is debug and d warn): warnings and
// debug lines go to logcat.
package util;

import android.util.Log;

public class Logger {
    protected Logger() {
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

    public static void debug(String tag, String format, Object... args) {
        debug(tag, String.format(format, args));
    }

    public static void a(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        warn(tag, String.format(format, args));
    }
}
