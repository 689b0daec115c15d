// Stand-in for CameraX's SessionConfig builders: the capture and session callbacks they hold.
package cameracore;

import java.util.ArrayList;
import java.util.List;

public class SessionRequest {
    public static class CaptureConfig {
        public final List<Object> callbacks = new ArrayList<>();
    }

    public static class BaseBuilder {
        public final CaptureConfig captureConfig = new CaptureConfig();
        public final List<Object> sessionCallbacks = new ArrayList<>();
    }

    public static class Builder extends BaseBuilder {
    }
}
