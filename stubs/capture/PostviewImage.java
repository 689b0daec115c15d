// Stand-in for CameraX's ProcessingNode.InputPacket for a postview image.
package capture;

public final class PostviewImage {
    public final Object request;
    public final androidx.camera.core.d_2 image;

    public PostviewImage(Object request, androidx.camera.core.d_2 image) {
        this.request = request;
        this.image = image;
    }
}
