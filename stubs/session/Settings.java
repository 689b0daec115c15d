// Stand-in for CameraX's ImageCaptureConfig.
package session;

public class Settings {
}
