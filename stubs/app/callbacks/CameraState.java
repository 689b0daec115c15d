// Stand-in for CameraX's CameraState: whether a camera is open.
package app.callbacks;

public interface CameraState {
}
