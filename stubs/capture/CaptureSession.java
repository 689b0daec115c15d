// Stand-in for CameraX's camera2 CaptureSession: closes once.
package capture;

public class CaptureSession {
    public boolean closed;

    public void close() {
        closed = true;
    }

    public interface Task {
        void execute();
    }

    /** The capture pipeline's session: the scheduler its timeouts run on. */
    public static class Session {
        public final executors.ScheduledExecutor scheduler;

        public Session(executors.ScheduledExecutor scheduler) {
            this.scheduler = scheduler;
        }
    }
}
