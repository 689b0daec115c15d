// Stand-in for CameraX's scheduled executor (a ScheduledExecutorService).
package executors;

public interface ScheduledExecutor extends java.util.concurrent.ScheduledExecutorService {
}
