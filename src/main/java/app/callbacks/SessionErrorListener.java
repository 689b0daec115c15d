/*
 * When a session request is prepared, rebuilds the owner's capture pipeline while capture is
 * paused. It clears the old pipeline and builds a new one from the current camera id, settings and
 * stream spec. It then publishes that pipeline as the only session config, signals a reset and
 * resumes capture.
 */
package app.callbacks;

import session.Params;
import session.SessionRequest;
import session.SessionRequest.Callback2;
import session.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SessionErrorListener implements Callback2 {
    public final CameraSession owner;

    public SessionErrorListener(CameraSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(SessionRequest sessionRequest) {
        CameraSession cameraSession = this.owner;
        // Without a camera nothing is rebuilt, and capture is never paused.
        if (cameraSession.getCamera() == null)
            return;
        cameraSession.captureManager.pause();
        cameraSession.clearPipeline(true);
        String cameraId = cameraSession.getCameraId();
        Settings settings = (Settings) cameraSession.currentConfig;
        Params params = cameraSession.streamSpec;
        // A missing stream spec throws NullPointerException after capture has already been paused.
        Objects.requireNonNull(params);
        cameraSession.sessionBuilder = cameraSession.createPipeline(cameraId, settings, params);
        ArrayList<Object> sessionConfigs = new ArrayList<>(1);
        sessionConfigs.add(Objects.requireNonNull(cameraSession.sessionBuilder.build()));
        cameraSession.updateSessionConfigs(Collections.unmodifiableList(sessionConfigs));
        cameraSession.notifyReset();
        cameraSession.captureManager.resume();
    }
}
