// Stand-in for Fresco's FixedNumberBitmapFramePreparationStrategy: prepares a fixed number of frames.
package v3;

public class c_2 implements a_2 {
    public final int framesToPrepare;

    public c_2(int framesToPrepare) {
        this.framesToPrepare = framesToPrepare;
    }
}
