// Stand-in for AndroidX Fragment's FragmentManager (shrunk name): its log-level check.
package androidx.fragment.app;

import android.util.Log;

public class x_2 {
    public static boolean J(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
