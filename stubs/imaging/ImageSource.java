// Stand-in for CameraX's ImageReaderProxy and its OnImageAvailableListener.
package imaging;

import androidx.camera.core.d_2;

public interface ImageSource {
    d_2 acquireLatestImage();

    interface ImageListener {
        void onImageAvailable(ImageSource source);
    }
}
