// Stand-in for CameraX's Camera2CapturePipeline checker lambdas: kind 24 waits for AF and AWB, kinds 14 and 25 also for AE.
package checks;

import android.hardware.camera2.CaptureResult;

public final class ResultCheck {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }

    public boolean check(Object result) {
        if (!(result instanceof CaptureResult)) {
            return false;
        }
        CaptureResult captureResult = (CaptureResult) result;
        Integer af = captureResult.get(CaptureResult.CONTROL_AF_STATE);
        Integer awb = captureResult.get(CaptureResult.CONTROL_AWB_STATE);
        Integer ae = captureResult.get(CaptureResult.CONTROL_AE_STATE);
        boolean afDone = af == null || af == CaptureResult.CONTROL_AF_STATE_INACTIVE
                || af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                || af == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED || af == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED;
        boolean awbDone = awb == null || awb == CaptureResult.CONTROL_AWB_STATE_CONVERGED || awb == CaptureResult.CONTROL_AWB_STATE_LOCKED;
        boolean aeDone = kind == 24 || ae == null || ae == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED || ae == CaptureResult.CONTROL_AE_STATE_LOCKED;
        return afDone && awbDone && aeDone;
    }
}
