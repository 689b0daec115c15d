// Stand-in for CameraX's SurfaceRequest.
package app.callbacks;

public class CameraSurfaceRequest {
}
