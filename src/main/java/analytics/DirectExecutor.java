/*
 * Executor that runs each command at once on the calling thread; both branches of the mode switch
 * do the same, so mode never changes behavior.
 */
package analytics;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int mode;

    public DirectExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch(mode) {
            case 0:
                command.run();
                break;
            default:
                command.run();
        }
    }
}
