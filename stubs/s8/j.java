// Stand-in for Firestore's util.Logger (shrunk name): a is debug, d is warn.
package s8;

import android.util.Log;

public final class j {
    private j() {
    }

    public static void a(String tag, String format, Object... args) {
        support.Logger.debug(tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        Log.w("Firestore", tag + ": " + String.format(format, args));
    }
}
