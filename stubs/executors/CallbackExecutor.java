// Stand-in for CameraX's direct callback executor: runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    public static final CallbackExecutor INSTANCE = new CallbackExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
