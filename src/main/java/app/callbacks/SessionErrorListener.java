package app.callbacks;

import session.Params;
import session.SessionRequest;
import session.SessionRequest.Callback2;
import session.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SessionErrorListener implements Callback2 {
  public final CameraSession camera;

  public SessionErrorListener(CameraSession cameraSession) {
    this.camera = cameraSession;
  }

  @Override
  public final void onPrepared(SessionRequest sessionRequest) {
    CameraSession cameraSession = this.camera;
    // Without an open camera there is nothing to rebuild, so the call does nothing.
    if (cameraSession.getCamera() == null)
      return;
    // The old pipeline is cleared, and the new one built and published, only while capture is
    // paused; resume comes last.
    cameraSession.captureManager.pause();
    cameraSession.clearPipeline(true);
    String cameraId = cameraSession.getCameraId();
    Settings settings = (Settings) cameraSession.currentConfig;
    Params params = cameraSession.streamSpec;
    Objects.requireNonNull(params);

    cameraSession.sessionBuilder = cameraSession.createPipeline(cameraId, settings, params);
    ArrayList<Object> sessions = new ArrayList<>(1);
    sessions.add(Objects.requireNonNull(cameraSession.sessionBuilder.build()));
    cameraSession.updateSessionConfigs(Collections.unmodifiableList(sessions));
    cameraSession.notifyReset();
    cameraSession.captureManager.resume();
  }
}
