// Stand-in for the measurement SDK's delayed runnable: scheduled on the main looper, cancellable.
package ads.tasks;

import android.os.Handler;
import android.os.Looper;

public class RetryTask implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final EventClient client;
    public final ServiceContext owner;
    public int runs;

    public RetryTask(EventClient client, ServiceContext owner, int kind) {
        this.client = client;
        this.owner = owner;
    }

    public void schedule(long delayMs) {
        cancel();
        handler.postDelayed(this, delayMs);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        runs++;
    }
}
