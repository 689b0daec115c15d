// Stand-in for Fresco's AnimatedImage: size, frame durations and byte size of a decoded animation.
package H3;

import android.graphics.Bitmap;

public interface c_2 {
    int getWidth();

    int getHeight();

    int[] getFrameDurations();

    int getSizeInBytes();

    /** The bitmap config the image prefers, or null. */
    Bitmap.Config p();
}
