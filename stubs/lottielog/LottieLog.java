// Stand-in for Lottie's Logger: a debug trace (its message stripped by the build) and warnings.
package lottielog;

import android.util.Log;

public final class LottieLog {
    private LottieLog() {}

    public static void trace() {
    }

    public static void warning(String message, Throwable e) {
        Log.w("LOTTIE", message, e);
    }
}
