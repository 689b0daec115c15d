// Stand-in for CameraX's SafeCloseImageReaderProxy (shrunk name).
package androidx.camera.core;

public class f_2 {
    public boolean closed;

    public void b() {
        closed = true;
    }
}
