// Stand-in for CameraX's holder of an image and the callback to run once it is handed on.
package imaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageProxyOwner {
    public final Function0<Unit> callback;

    public ImageProxyOwner(Function0<Unit> callback) {
        this.callback = callback;
    }
}
