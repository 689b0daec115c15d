// Stand-in for CameraX's CaptureNode.In: where postview images go.
package capture;

import java.util.function.Consumer;

public class CaptureInput {
    public final Consumer<PostviewImage> postviewConsumer;

    public CaptureInput(Consumer<PostviewImage> postviewConsumer) {
        this.postviewConsumer = postviewConsumer;
    }
}
