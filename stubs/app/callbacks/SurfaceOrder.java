// Stand-in for CameraX's SurfaceRequest under the name the video code uses (the same class as Surfaces).
package app.callbacks;

public class SurfaceOrder extends Surfaces {
}
