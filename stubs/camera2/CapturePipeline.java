// Stand-in for CameraX's Camera2CapturePipeline tasks as this group names them.
package camera2;

import java.util.concurrent.ScheduledExecutorService;

public final class CapturePipeline {
    private CapturePipeline() {
    }

    public static class PreCaptureTask {
        public final CameraControl cameraControl;
        public final State state = new State();

        public PreCaptureTask(CameraControl cameraControl) {
            this.cameraControl = cameraControl;
        }
    }

    public static class State {
        public boolean triggered;
    }

    public static class FlashTask {
        public final CameraControl cameraControl;
        public final ScheduledExecutorService scheduler;
        public final long waitTimeoutNs;

        public FlashTask(CameraControl cameraControl, ScheduledExecutorService scheduler, long waitTimeoutNs) {
            this.cameraControl = cameraControl;
            this.scheduler = scheduler;
            this.waitTimeoutNs = waitTimeoutNs;
        }
    }

    public static class TorchTask {
        public final CameraControl cameraControl;

        public TorchTask(CameraControl cameraControl) {
            this.cameraControl = cameraControl;
        }
    }

    /** Waits for a capture result that passes the check. */
    public static class ResultListener implements CameraControlImpl.CaptureResultListener {
        public final checks.ResultCheck check;
        public final Waiter future = new Waiter();

        public ResultListener(checks.ResultCheck check) {
            this.check = check;
        }

        @Override
        public boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult result) {
            // A null check throws here, unlike the library's ResultListener, which completes with
            // the first result when it has no checker.
            if (check.check(result)) {
                future.delegate.set(result);
                return true;
            }
            return false;
        }
    }

    public static class Waiter {
        public final com.google.common.util.concurrent.SettableFuture<Object> delegate =
                com.google.common.util.concurrent.SettableFuture.create();
    }
}
