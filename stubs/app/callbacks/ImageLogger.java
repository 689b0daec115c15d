// Stand-in for CameraX's Logger (also C.f0_2): lines go to logcat.
package app.callbacks;

import android.util.Log;

/**
 * Logs unconditionally, unlike CameraX's Logger, which first checks its minimum level and
 * Log.isLoggable.
 */
public class ImageLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable cause) {
        errorWithCause(tag, message, cause);
    }

    public static void errorWithCause(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    public static void g(String tag, String message) {
        warn(tag, message);
    }

    public static void c(String tag, String message, Throwable cause) {
        errorWithCause(tag, message, cause);
    }
}
