/*
 * Rebuilds the owner's capture session when a session request reports it is ready. On the main
 * thread, it closes any pending error callback and releases any pending capture request. It then
 * clears the pipeline and builds a fresh session config from the current config and params. That
 * config is published as the only session config, and a reset is signalled.
 */
package app.callbacks;

import cameracore.SessionRequest;
import capture.ImageCaptureRequest;
import session.Params;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class CaptureSessionListener implements SessionRequest.Callback2 {

    public final CaptureUseCase owner;

    public CaptureSessionListener(CaptureUseCase owner) {
        this.owner = owner;
    }

    @Override
    public final void onSessionReady(SessionRequest sessionRequest) {
        // With no camera on the owner, the ready signal is ignored and nothing is torn down or
        // rebuilt.
        if (this.owner.getCamera() == null) {
            return;
        }
        threading.ThreadChecks.checkMainThread();
        SessionRequest.ClosableCallback errorCallback = this.owner.errorCallback;
        if (errorCallback != null) {
            errorCallback.close();
            this.owner.errorCallback = null;
        }
        ImageCaptureRequest captureRequest = this.owner.captureRequest;
        if (captureRequest != null) {
            captureRequest.release();
            this.owner.captureRequest = null;
        }
        this.owner.pipeline.clear();
        this.owner.clearPipeline();
        cameracore.ConfigSet config = (cameracore.ConfigSet) this.owner.currentConfig;
        Params params = this.owner.params;
        Objects.requireNonNull(params);
        // The new builder is stored on the owner and also built here, so it replaces the builder
        // of the cleared pipeline.
        Object sessionConfig = (this.owner.sessionBuilder = this.owner.createPipeline(config, params)).build();
        ArrayList sessionConfigs = new ArrayList<>(1);
        Objects.requireNonNull(sessionConfig);
        sessionConfigs.add(sessionConfig);
        // The one-element unmodifiable list makes the freshly built config the only entry the
        // owner receives.
        this.owner.updateSessionConfigs(Collections.unmodifiableList(sessionConfigs));
        this.owner.notifyReset();
    }
}
