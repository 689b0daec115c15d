// Stand-in for Fresco's ImageDecodeOptions: b is the bitmap config to decode to.
package O3;

import android.graphics.Bitmap;

public class c_2 {
    public final Bitmap.Config b;

    public c_2(Bitmap.Config config) {
        this.b = config;
    }
}
