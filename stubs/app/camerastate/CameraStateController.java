// Stand-in for CameraX's capture controller: the request still pending.
package app.camerastate;

import app.camerabase.ImageCaptureRequest;

public class CameraStateController {
    public ImageCaptureRequest pendingRequest;

    public void completePendingRequest() {
        pendingRequest = null;
    }
}
