// Stand-in for a CameraX state value handed to observers.
package camera;

public class CameraUpdate {
}
