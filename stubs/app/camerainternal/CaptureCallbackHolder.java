// Stand-in for a CameraX capture callback with its result completer.
package app.camerainternal;

import futures.FutureAdapter;

public class CaptureCallbackHolder {
    public FutureAdapter.Completer<CaptureEvent> resultCompleter;
}
