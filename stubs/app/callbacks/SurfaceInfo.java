// Stand-in for CameraX's SurfaceRequest.TransformationInfo.
package app.callbacks;

public class SurfaceInfo {
}
