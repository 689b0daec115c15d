/*
 * Measures cache values by casting each to CloseableImage and returning its getSizeInBytes; any
 * other value type fails with ClassCastException.
 */
package app.task;

import image.CloseableImage;

public final class SizeEstimator implements SizeCalculator {
    @Override
    public final int sizeOf(Object value) {
        return ((CloseableImage) value).getSizeInBytes();
    }
}
