// Stand-in for CameraX's Logger under the name the video code uses (the same class as ImageLogger).
package app.callbacks;

public class VideoLog extends ImageLogger {
}
