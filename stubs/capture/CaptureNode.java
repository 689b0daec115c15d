// Stand-in for CameraX's CaptureNode: the current request and its input edge.
package capture;

public class CaptureNode {
    public Object currentRequest;
    public CaptureInput inputEdge;
}
