// Stand-in for CameraX's camera2 camera and its CameraInfo: one camera that the device lists. Sessions open once
// their surfaces are provided; release closes it; captures complete when the device is told to complete them; no frames are made.
package cameraimpl;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.CameraInfo;
import app.callbacks.CameraSelector;
import app.callbacks.CameraState;
import app.callbacks.CaptureStages;
import app.callbacks.CaptureUseCase;
import app.callbacks.ControlInfo;
import app.callbacks.PointSet;
import app.callbacks.ResultMapper;
import app.callbacks.RunnableCallback;
import app.callbacks.ZoomInfo;
import app.config.StageBundle;
import app.config.StageInfo;
import app.dispatch.SharedStore;
import cameracore.SessionRequest;
import capture.ImageCaptureRequest;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import futures.FutureAdapter;
import futures.FutureUtils;

public final class DeviceCamera extends cameracore.CameraUnit implements CameraHandle, CameraInfo {
    public final String id;
    public final CameraCharacteristics characteristics;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The session asked for, and the one open once its surfaces came. */
    public SessionRequest session;
    public SessionRequest openSession;
    /** The still-capture use case's session and the listener of its errors. */
    public session.SessionRequest photoSession;
    public session.SessionRequest.Callback2 photoErrorListener;
    public PointSet focusAction;
    public SharedStore captureOptions;
    public final List<FutureAdapter.Completer<Void>> pendingCaptures = new ArrayList<>();

    public DeviceCamera(String id, CameraCharacteristics characteristics) {
        this.id = id;
        this.characteristics = characteristics;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    /** Opens a session for the use case's current config once all its surfaces are provided. */
    public void attach(CaptureUseCase useCase) {
        SessionRequest request = useCase.sessionConfigs.get(0);
        session = request;
        List<ListenableFuture<?>> surfaces = new ArrayList<>();
        for (ImageCaptureRequest surface : request.surfaces) {
            surfaces.add(surface.getSurface());
        }
        FutureUtils.addCallback(Futures.allAsList(surfaces), new RunnableCallback(() -> {
            if (session == request) {
                openSession = request;
            }
        }), MoreExecutors.directExecutor());
    }

    public void detach(CaptureUseCase useCase) {
        session = null;
        openSession = null;
    }

    /** Closes the device on the main thread; the release completes once it is closed. */
    @Override
    public listenable.PendingFuture release() {
        handler.post(() -> {
            detach(null);
            releaseFuture.future.set(null);
        });
        return releaseFuture;
    }

    /** The device reports a session error to the listeners of the attached use cases, on the main thread. */
    public void failSession() {
        SessionRequest failed = session;
        handler.post(() -> failed.errorListener.onSessionReady(failed));
        if (photoErrorListener != null) {
            session.SessionRequest failedPhoto = photoSession;
            handler.post(() -> photoErrorListener.onPrepared(failedPhoto));
        }
    }

    /**
     * Starts focus and metering. Kinds of region the camera has none of (AF, AE, AWB: bits 1, 2, 4) are dropped; the
     * action is cancelled after its timeout.
     */
    public PointSet startFocusAndMetering(PointSet action) {
        PointSet.PointSetBuilder builder = new PointSet.PointSetBuilder(action);
        builder.clearByMask(noRegions(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
                | noRegions(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 2)
                | noRegions(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 4));
        PointSet applied = new PointSet(builder);
        focusAction = applied;
        handler.postDelayed(() -> {
            if (focusAction == applied) {
                focusAction = null;
            }
        }, applied.timeoutMillis);
        return applied;
    }

    private int noRegions(CameraCharacteristics.Key<Integer> key, int flag) {
        Integer regions = characteristics.get(key);
        return regions != null && regions == 0 ? flag : 0;
    }

    /** Takes a still capture as a bundle of stages; completes (with null) once the camera completes every stage. */
    public ListenableFuture<Object> takePicture(List<StageInfo> stages) {
        StageBundle bundle = new CaptureStages(stages);
        List<ListenableFuture<Object>> captures = new ArrayList<>();
        for (StageInfo stage : bundle.getStages()) {
            captures.add(FutureAdapter.getFuture(completer -> {
                pendingCaptures.add(completer);
                return "capture stage " + stage.id;
            }));
        }
        return FutureUtils.transform(Futures.allAsList(captures), new ResultMapper(0), MoreExecutors.directExecutor());
    }

    /** The device finishes every pending capture. */
    public void completeCaptures() {
        for (FutureAdapter.Completer<Void> completer : pendingCaptures) {
            completer.set(null);
        }
        pendingCaptures.clear();
    }

    @Override
    public androidx.lifecycle.t_2<ZoomInfo> getZoomInfo() {
        return null;
    }

    @Override
    public CameraSelector getCameraSelector() {
        return new CameraSelector(new LinkedHashSet<>(Collections.singleton(new LensFacingFilter(isFrontFacing() ? 1 : 0))));
    }

    @Override
    public int getRotation() {
        Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        return orientation == null ? 0 : orientation;
    }

    @Override
    public androidx.lifecycle.t_2<Integer> getTorchMode() {
        return null;
    }

    @Override
    public ControlInfo getControlInfo() {
        return null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getRelativeRotation(int rotation) {
        return isFrontFacing() ? (getRotation() + rotation) % 360 : (getRotation() - rotation + 360) % 360;
    }

    @Override
    public boolean isFrontFacing() {
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
    }

    @Override
    public androidx.lifecycle.t_2<CameraState> getCameraState() {
        return null;
    }
}
