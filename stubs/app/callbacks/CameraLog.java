// Stand-in for CameraX's Logger under this name (the same class as ImageLogger).
package app.callbacks;

public class CameraLog extends ImageLogger {
}
