// Stand-in for CameraX's CameraExecutor (shrunk name): a thread pool guarded by a lock.
package C;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class p_2 implements Executor {
    public final Object a = new Object();
    public final ThreadPoolExecutor b = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    @Override
    public void execute(Runnable command) {
        synchronized (a) {
            b.execute(command);
        }
    }
}
