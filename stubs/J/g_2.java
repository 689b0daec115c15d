// Stand-in for CameraX's SequentialExecutor (shrunk name): the same executor as executors.SequentialExecutor.
package J;

import java.util.concurrent.Executor;

public final class g_2 extends executors.SequentialExecutor {
    public g_2(Executor delegate) {
        super(delegate);
    }
}
