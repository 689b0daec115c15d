// Stand-in for a CameraX camera event.
package app.camerastate;

public class CameraEvent {
}
