// Stand-in for the holder of an encoder surface update listener.
package imaging;

public class SurfaceBinding {
    public final Object target;

    public SurfaceBinding(Object target) {
        this.target = target;
    }
}
