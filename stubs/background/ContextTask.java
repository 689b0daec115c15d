// Stand-in for androidx.profileinstaller's background task group; kind 17 writes the baseline profile (none is bundled here, so it records the run).
package background;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;
    public volatile boolean ran;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
