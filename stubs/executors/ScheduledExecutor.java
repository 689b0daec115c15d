// Stand-in for CameraX's scheduled executor (a ScheduledExecutorService).
package executors;

public class ScheduledExecutor extends java.util.concurrent.ScheduledThreadPoolExecutor {
    public ScheduledExecutor(int threads) {
        super(threads);
    }
}
