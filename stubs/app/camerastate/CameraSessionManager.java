// Stand-in for CameraX's camera session manager: the host whose consumer hears camera events.
package app.camerastate;

import java.util.function.Consumer;

public class CameraSessionManager {
    public interface CameraSessionHost {
        Consumer<CameraEvent> getEventConsumer();
    }
}
