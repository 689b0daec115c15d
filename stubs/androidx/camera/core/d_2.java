// Stand-in for CameraX's ImageProxy (shrunk name).
package androidx.camera.core;

public class d_2 {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
