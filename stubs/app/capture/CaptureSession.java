// Stand-in for a CameraX capture session and its pending operation.
package app.capture;

public class CaptureSession {
    public boolean released;

    public void release() {
        released = true;
    }

    public static class Operation {
        public CaptureStep step;
        public Object result;
        public Completer completer;
    }

    public interface Completer {
        void complete();
    }
}
