// Stand-in for Firestore's Logger.
package storeutil;

import android.util.Log;

public final class StoreLog {
    private StoreLog() {
    }

    public static void debug(String tag, String message) {
        // Logs every call here, unlike Firestore's Logger, which skips debug output unless debug
        // logging is enabled.
        Log.d(tag, message);
    }
}
