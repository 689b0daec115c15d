// Stand-in for CameraX's SurfaceEdge settable surfaces: the completer of each.
package settable;

public final class FutureHandles {
    private FutureHandles() {
    }

    public static class Handle {
        public futures.FutureAdapter.Completer completer;
    }
}
