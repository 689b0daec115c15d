// Stand-in for a camera library's lifecycle holder: shutdown() ends it.
package lifecycle;

public class CameraLifecycle {
    public boolean shutDown;

    public void shutdown() {
        shutDown = true;
    }
}
