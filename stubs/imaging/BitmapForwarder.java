// Stand-in for CameraX's ProcessingRequest: the take-picture callback it forwards to.
package imaging;

public class BitmapForwarder {
    public final BitmapReceiver receiver;

    public BitmapForwarder(BitmapReceiver receiver) {
        this.receiver = receiver;
    }
}
