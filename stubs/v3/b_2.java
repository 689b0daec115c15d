// Stand-in for Fresco's DefaultBitmapFramePreparer.
package v3;

import android.graphics.Bitmap;

/**
 * Only keeps its arguments; it prepares no frames.
 */
public class b_2 {
    public final M3.b_2 bitmapFactory;
    public final y3.a_2 renderer;
    public final Bitmap.Config config;
    public final S2.e_2 executor;

    public b_2(M3.b_2 bitmapFactory, y3.a_2 renderer, Bitmap.Config config, S2.e_2 executor) {
        this.bitmapFactory = bitmapFactory;
        this.renderer = renderer;
        this.config = config;
        this.executor = executor;
    }
}
