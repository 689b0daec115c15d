// Stand-in for a CameraX capture event.
package app.camerainternal;

public class CaptureEvent {
}
