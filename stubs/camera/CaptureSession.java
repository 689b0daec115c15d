// Stand-in for CameraX's CaptureSession: its lock and pending release completer.
package camera;

import futures.FutureAdapter;

public class CaptureSession {
    public final Object lock = new Object();
    public FutureAdapter.Completer releaseCompleter;
}
