// Stand-in for CameraX's ImmediateFuture: futures.ImmediateFuture.
package futureutil;

public final class ImmediateFuture extends futures.ImmediateFuture {
    private ImmediateFuture() {
        super(null, null);
    }
}
