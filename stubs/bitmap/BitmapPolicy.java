// Stand-in for Coil's HardwareBitmapService: whether hardware bitmaps may be used.
package bitmap;

import size.ImageSize;

public interface BitmapPolicy {
    boolean isFileCountBelowLimit();

    boolean isBothAboveThreshold(ImageSize size);
}
