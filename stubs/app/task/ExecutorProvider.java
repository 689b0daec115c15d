// Stand-in for CameraX's CameraXExecutors: the shared direct callback executor.
package app.task;

import executors.CallbackExecutor;

public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static CallbackExecutor callbackExecutor() {
        return CallbackExecutor.INSTANCE;
    }
}
