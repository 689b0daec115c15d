// Stand-in for CameraX's image-reader processing pipeline: the owner next in line for an image.
package imaging;

public class ImageReaderProcessor {
    public final Pipeline pipeline = new Pipeline();

    public static class Pipeline {
        public ImageProxyOwner successor;
    }
}
