// Stand-in for CameraX's Logger.
package app.callbacks;

import android.util.Log;

public class ImageLogger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
