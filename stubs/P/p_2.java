// Stand-in for CameraX's SurfaceOutputImpl (shrunk name): L completes its close future.
package P;

public class p_2 {
    public futures.FutureAdapter.Completer L;
}
