// Stand-in for Fresco's PlatformBitmapFactory: makes the bitmaps frames are drawn into.
package M3;

import android.graphics.Bitmap;

public class b_2 {
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
