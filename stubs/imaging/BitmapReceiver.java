// Stand-in for CameraX's RequestWithCallback: whether it was aborted, and its take-picture request.
package imaging;

public class BitmapReceiver {
    public boolean released;
    public final BitmapSink sink;

    public BitmapReceiver(BitmapSink sink) {
        this.sink = sink;
    }
}
