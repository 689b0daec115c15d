// Stand-in for VideoCapture's capture callback.
package video;

public class CaptureStrategy {
}
