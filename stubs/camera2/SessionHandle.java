// Stand-in for CameraX's MeteringRepeatingSession.
package camera2;

public class SessionHandle {
}
