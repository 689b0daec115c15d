// Stand-in for CameraX's SurfaceRequest.TransformationInfo.
package app.callbacks;

public class SurfaceInfo {
    public final boolean yuvRequested;

    public SurfaceInfo(boolean yuvRequested) {
        this.yuvRequested = yuvRequested;
    }
}
