// Stand-in for CameraX's ZoomState: a camera's zoom.
package app.callbacks;

public interface ZoomInfo {
}
