// Stand-in for CameraX's non-blocking ImageAnalysis analyzer (shrunk name): the cached image and the images it analysed.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final Object V = new Object();
    public d_2 W;
    public Object X;
    public final List<d_2> analyzed = new ArrayList<>();

    public void f(d_2 image) {
        analyzed.add(image);
    }
}
