// Stand-in for CameraX's AndroidImageReaderProxy: an image reader behind CameraX's proxy type.
package camera;

import android.media.ImageReader;

public class ImageReaderWrapper {
    public final ImageReader imageReader;

    public ImageReaderWrapper(ImageReader imageReader) {
        this.imageReader = imageReader;
    }
}
