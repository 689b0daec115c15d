// Stand-in for CameraX's CameraCaptureCallback.
package cameracore;

public class CaptureTicket {
}
