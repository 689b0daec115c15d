// Stand-in for CameraX's Futures.
package futures;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ImmediateFuture immediate(Object value) {
        return new ImmediateFuture(value, null);
    }
}
