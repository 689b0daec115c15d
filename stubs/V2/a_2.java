// Stand-in for Fresco's FLog (shrunk name): error (g) and warning (s) lines to the Android log.
package V2;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static void g(String tag, String message) {
        Log.e(tag, message);
    }

    public static void s(String tag, String message) {
        Log.w(tag, message);
    }
}
