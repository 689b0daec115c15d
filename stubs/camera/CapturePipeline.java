// Stand-in for CameraX's Camera2CapturePipeline: the timed 3A steps and the capture-result waiter.
package camera;

import checks.ResultCheck;

import executors.ScheduledExecutor;

import futures.FutureAdapter;

public final class CapturePipeline {
    private CapturePipeline() {
    }

    public static final class TimedResultStep {
        public static final long TIMEOUT_NANOS = java.util.concurrent.TimeUnit.SECONDS.toNanos(1);
        public final ScheduledExecutor scheduler;
        public final CameraControlImpl control;

        public TimedResultStep(ScheduledExecutor scheduler, CameraControlImpl control) {
            this.scheduler = scheduler;
            this.control = control;
        }
    }

    public static final class TimedResultTask {
        public static final long TIMEOUT_NANOS = java.util.concurrent.TimeUnit.SECONDS.toNanos(3);
        public final ScheduledExecutor scheduler;
        public final CameraControlImpl control;

        public TimedResultTask(ScheduledExecutor scheduler, CameraControlImpl control) {
            this.scheduler = scheduler;
            this.control = control;
        }
    }

    /** Completes its future with the first capture result that passes the check. */
    public static final class CaptureResultWaiter implements camera2.CameraControlImpl.CaptureResultListener {
        public final ResultCheck check;
        public final FutureAdapter.Listener future;
        private FutureAdapter.Completer completer;

        public CaptureResultWaiter(ResultCheck check) {
            this.check = check;
            this.future = FutureAdapter.getFuture(c -> {
                completer = c;
                return "waitFor3AResult";
            });
        }

        /** Returns true once the waiter is done and can be removed. */
        @Override
        public boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult result) {
            if (future.isDone()) {
                return true;
            }
            if (check == null || check.check(result)) {
                completer.set(result);
                return true;
            }
            return false;
        }
    }
}
