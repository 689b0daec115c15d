// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl: the session reported finished.
package camera;

public class CaptureCallbackHolder {
    public CaptureCallbackHolder finishedSession;

    public void dispatch(CaptureCallbackHolder session) {
        finishedSession = session;
    }
}
