// Stand-in for CameraX's Camera2CameraImpl: its use-case attach states and session updates.
package app.camerainternal;

import java.util.LinkedHashMap;

public class CameraUseCaseController {
    public final Registry useCaseRegistry = new Registry();
    public int sessionUpdates;

    /**
     * The Throwable is dropped here, while Camera2CameraImpl's debug log passes it on.
     */
    public void log(String message, Throwable error) {
        app.callbacks.ImageLogger.debug("Camera2CameraImpl", message);
    }

    public void updateSession() {
        sessionUpdates++;
    }

    public static class Registry {
        public final LinkedHashMap<String, Object> attachInfos = new LinkedHashMap<>();
    }
}
