// Stand-in for CameraX's ImageProxy (shrunk name): a frame's pixels, until closed.
package androidx.camera.core;

public class d_2 implements AutoCloseable {
    public android.graphics.Bitmap bitmap;
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
