// Stand-in for CameraX's StreamSpec.
package session;

public class Params {
}
