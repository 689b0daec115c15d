// Stand-in for CameraX's ZslControlImpl: the ring buffer of recent images.
package camera;

import androidx.camera.core.d_2;

import java.util.ArrayDeque;

public class DefaultZslControl {
    public final ImageBuffer imageBuffer = new ImageBuffer(3);

    public static final class ImageBuffer {
        public final ArrayDeque<d_2> images = new ArrayDeque<>();
        private final int capacity;

        public ImageBuffer(int capacity) {
            this.capacity = capacity;
        }

        /** Adds the image, closing the oldest once the buffer is full. */
        public void enqueue(d_2 image) {
            if (images.size() >= capacity) {
                images.removeFirst().close();
            }
            images.addLast(image);
        }
    }
}
