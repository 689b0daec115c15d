// Stand-in for CameraX's capture-result handler.
package app.camerainternal;

import app.capture.CaptureFrames;

public interface CaptureRequestHandler {
    void handle(CaptureFrames.CaptureResult result);
}
