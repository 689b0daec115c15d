// Stand-in for CameraX's TakePictureRequest: the app's executor and the postview bitmap it received.
package imaging;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public class BitmapSink {
    private final Executor executor;
    public Bitmap postview;

    public BitmapSink(Executor executor) {
        this.executor = executor;
    }

    public Executor executor() {
        return executor;
    }

    public void onPostviewBitmapAvailable(Bitmap bitmap) {
        postview = bitmap;
    }
}
