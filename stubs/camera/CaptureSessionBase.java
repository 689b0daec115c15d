// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl.
package camera;

public class CaptureSessionBase {
}
