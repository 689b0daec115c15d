// Stand-in for a merged group of CameraX runnables (kind 5: start the screen flash, then complete).
package jobs;

import java.util.concurrent.atomic.AtomicReference;

public class TaggedJob implements Runnable {
    public final camera.FlashControl.ScreenFlashTask task;
    public final AtomicReference pending;
    public final futures.FutureAdapter.Completer completer;
    public final int kind;

    public TaggedJob(camera.FlashControl.ScreenFlashTask task, AtomicReference pending, futures.FutureAdapter.Completer completer, int kind) {
        this.task = task;
        this.pending = pending;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.started = true;
        pending.set(completer);
        completer.set(null);
    }
}
