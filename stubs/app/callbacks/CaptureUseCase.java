// Stand-in for CameraX's Preview use case: asks the app for a surface (on the main thread), and has the camera open a session on it.
package app.callbacks;

import app.task.ExecutorProvider;
import cameracore.ConfigSet;
import session.Params;
import cameracore.SessionRequest;
import cameraimpl.DeviceCamera;
import capture.ImageCaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaptureUseCase {
    public SessionRequest.ClosableCallback errorCallback;
    public ImageCaptureRequest captureRequest;
    /** The surface requests of the current pipeline. */
    public final List<Surfaces> pipeline = new ArrayList<>();
    public Object currentConfig;
    public Params params;
    public SessionRequest.Builder sessionBuilder;
    public List<SessionRequest> sessionConfigs = Collections.emptyList();
    /** Receives each surface request (the preview view). */
    public final PreviewUseCase.SurfaceProvider surfaceProvider;
    private DeviceCamera camera;

    public CaptureUseCase(PreviewUseCase.SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public DeviceCamera getCamera() {
        return camera;
    }

    public void bind(DeviceCamera camera, ConfigSet config, Params params) {
        this.camera = camera;
        this.currentConfig = config;
        this.params = params;
        sessionBuilder = createPipeline(config, params);
        updateSessionConfigs(Collections.singletonList(sessionBuilder.build()));
        camera.attach(this);
    }

    public SessionRequest.Builder createPipeline(ConfigSet config, Params params) {
        Surfaces request = new Surfaces(params.resolution, true);
        pipeline.add(request);
        captureRequest = request.deferrableSurface;
        SessionRequest.ClosableListener listener = new SessionRequest.ClosableListener(new CaptureSessionListener(this));
        errorCallback = listener;
        ExecutorProvider.mainExecutor().execute(new app.dispatch.DispatchRunnable(2, surfaceProvider, request));
        return new SessionRequest.Builder().addSurface(captureRequest).setErrorListener(listener);
    }

    /** The camera closes the session of the old pipeline. */
    public void clearPipeline() {
        camera.detach(this);
    }

    public void updateSessionConfigs(List<SessionRequest> configs) {
        sessionConfigs = configs;
    }

    /** Tells the camera the use case was reset: it opens a session for the new config. */
    public void notifyReset() {
        camera.attach(this);
    }
}
