// Stand-in for CameraX's ExposureState: a camera's exposure compensation.
package app.callbacks;

public interface ControlInfo {
}
