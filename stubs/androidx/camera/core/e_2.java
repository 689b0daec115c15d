// Stand-in for CameraX's MetadataImageReader (shrunk name): a its lock, c the images in flight; k() takes the next image.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

import imaging.ImageSource;

public class e_2 {
    public final Object a = new Object();
    public int c;
    public final List<d_2> images = new ArrayList<>();

    public void k(ImageSource source) {
        d_2 image = source.acquireLatestImage();
        if (image != null) {
            images.add(image);
        }
    }
}
