// Stand-in for CameraX's camera-control session-update entry (Camera2CameraControlImpl.updateSessionConfigSynchronous).
package camera2;

public interface CameraController {
    long submitSessionUpdate();
}
