// Stand-in for App Center's HandlerUtils.runOnUiThread: runs at once on the UI thread, else posts there.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadRunner {
    private UiThreadRunner() {
    }

    public static void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
