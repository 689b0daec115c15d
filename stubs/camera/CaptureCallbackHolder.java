// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl: the session reported finished, the registry it is in,
// and whether it finished closing.
package camera;

public class CaptureCallbackHolder implements CaptureEvent {
    public CaptureCallbackHolder finishedSession;
    public camera2.SessionRegistry registry;
    public boolean released;

    public Source source;

    @Override
    public Source getSource() {
        return source;
    }

    @Override
    public void release() {
        released = true;
    }

    public void dispatch(CaptureCallbackHolder session) {
        finishedSession = session;
    }
}
