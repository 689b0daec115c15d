// Stand-in for CameraX's pending capture request.
package app.camerabase;

public class ImageCaptureRequest {
}
