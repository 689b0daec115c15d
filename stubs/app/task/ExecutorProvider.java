// Stand-in for CameraX's CameraXExecutors: the shared direct callback executor.
package app.task;

import executors.CallbackExecutor;

public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static executors.HandlerExecutor mainExecutor() {
        return new executors.HandlerExecutor(new android.os.Handler(android.os.Looper.getMainLooper()));
    }

    /** The main-thread executor under the name the postview step calls. */
    public static executors.HandlerExecutor getExecutor() {
        return mainExecutor();
    }

    public static java.util.concurrent.Executor directExecutor() {
        return Runnable::run;
    }

    public static CallbackExecutor callbackExecutor() {
        return CallbackExecutor.INSTANCE;
    }
}
