// Stand-in for Firestore's util.Logger: warnings go to logcat.
package util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w("Firestore", tag + ": " + message);
    }
}
