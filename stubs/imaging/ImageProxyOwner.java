// Stand-in for CameraX's ProcessingRequest (one class for the names imaging.BitmapForwarder and
// app.imagecapture.ImageProxyOwner): the take-picture callback it forwards to, and the callback to run once its image
// is handed on.
package imaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageProxyOwner {
    public final BitmapReceiver receiver;
    public final Function0<Unit> callback;

    public ImageProxyOwner(BitmapReceiver receiver, Function0<Unit> callback) {
        this.receiver = receiver;
        this.callback = callback;
    }
}
