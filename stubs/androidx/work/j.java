// Stand-in for WorkManager's Logger (shrunk names).
package androidx.work;

import android.util.Log;

public class j {
    private static final j INSTANCE = new j();

    public static j d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
