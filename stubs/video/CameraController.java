// Stand-in for CameraX view's camera controller: update re-applies its use cases.
package video;

public class CameraController {
    public int updates;

    public void update() {
        updates++;
    }
}
