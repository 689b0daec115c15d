// Stand-in for CameraX's DefaultSurfaceProcessor close lambda (shrunk name): unregisters the output surface.
package Q;

import java.util.function.Consumer;

public final class f_2 implements Consumer<C.q0_2> {
    public final h_2 processor;
    public final C.q0_2 output;

    public f_2(h_2 processor, C.q0_2 output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void accept(C.q0_2 closed) {
        android.view.Surface surface = processor.I.remove(output);
        if (surface != null) {
            processor.a.outputSurfaces.remove(surface);
        }
    }
}
