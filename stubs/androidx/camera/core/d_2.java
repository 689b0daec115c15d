// Stand-in for CameraX's ImageProxy (shrunk name).
package androidx.camera.core;

public class d_2 implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
