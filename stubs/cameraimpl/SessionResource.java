// Stand-in for CameraX's DeferrableSurface as a capture session's resource: free releases it.
package cameraimpl;

public class SessionResource {
    public boolean freed;

    public void free() {
        freed = true;
    }
}
