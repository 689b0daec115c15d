// Stand-in for the Lottie and App Center loggers (App Center's AppCenterLog): lines to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {}

    /** Lottie's debug trace, whose message the build stripped. */
    public static void init() {
    }

    public static void warn(String message) {
        Log.w("LOTTIE", message);
    }

    public static void error(String message, Throwable e) {
        Log.w("LOTTIE", message, e);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
