// Stand-in for Fresco's FrameLoaderFactory: frame loaders bounded by a largest frame size.
package x3;

public class h_2 {
    public final M3.b_2 bitmapFactory;
    public final int maxWidth;
    public final int maxHeight;

    public h_2(M3.b_2 bitmapFactory, int maxWidth, int maxHeight) {
        this.bitmapFactory = bitmapFactory;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
