// Stand-in for CameraX's camera2 camera and its CameraInfo: one camera that the device lists. Sessions open through
// camera2's session once their surfaces are provided, and its control is active while one is open; release closes it;
// captures complete when the device is told to complete them, each giving the still-image reader a plain frame of the
// sensor's size.
package cameraimpl;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import app.callbacks.CameraInfo;
import app.callbacks.CameraSelector;
import app.callbacks.CameraState;
import app.callbacks.CaptureStages;
import app.callbacks.CaptureUseCase;
import app.callbacks.ControlInfo;
import app.callbacks.PointSet;
import app.callbacks.ResultMapper;
import app.callbacks.TaskDispatcher;
import app.callbacks.RunnableCallback;
import app.callbacks.TaggedResolver;
import app.callbacks.ZoomInfo;
import app.config.StageBundle;
import app.config.StageInfo;
import app.dispatch.ActionRunnable;
import app.dispatch.SwitchRunnable;
import camera.CameraControlImpl;
import camera.CapturePipeline;
import camera2.CaptureSessionImpl;
import camera2.SessionRegistry;
import cameracore.SessionRequest;
import capture.ImageCaptureRequest;
import executors.ScheduledExecutor;
import imaging.ImageSource;
import app.image.animated.MultiTypeDelegate;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import futures.FutureAdapter;
import futures.FutureUtils;

public final class DeviceCamera extends v.s_2 implements CameraHandle, CameraInfo {
    /** Times the capture pipeline's 3A waits. */
    private static final ScheduledExecutor SCHEDULER = new ScheduledExecutor(1);
    public final String id;
    public final CameraCharacteristics characteristics;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final CameraControlImpl control = new CameraControlImpl(handler::post);
    /** The capture sessions open on the camera, in the order they opened. */
    public final SessionRegistry sessions = new SessionRegistry();
    /** The session asked for, and the one open once its surfaces came. */
    public SessionRequest session;
    public SessionRequest openSession;
    /** The still-capture use case's session, the listener of its errors, and its image reader's listener. */
    public session.SessionRequest photoSession;
    public session.SessionRequest.Callback2 photoErrorListener;
    public ImageSource.ImageListener stillImageListener;
    public final List<FutureAdapter.Completer<Void>> pendingCaptures = new ArrayList<>();
    /** The AE precapture of the last flash photo. */
    public camera2.CapturePipeline.PreCaptureTask preCapture;

    public DeviceCamera(String id, CameraCharacteristics characteristics) {
        this.id = id;
        this.characteristics = characteristics;
        c = handler::post;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    /** Opens a session for the use case's current config once all its surfaces are provided; the control goes active. */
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
                CaptureSessionImpl opened = new CaptureSessionImpl(sessions, handler::post);
                opened.sessionCompat = new CaptureSessionImpl.SessionCompat(() -> { });
                synchronized (sessions.lock) {
                    sessions.sessions.add(opened);
                }
                control.interop.executor.execute(new SwitchRunnable(control.interop, true, 0));
            }
        }), MoreExecutors.directExecutor());
    }

    /** Closes the open sessions in the order they opened; the control goes inactive. */
    public void detach(CaptureUseCase useCase) {
        session = null;
        openSession = null;
        for (Object opened : sessions.getSessions()) {
            new ActionRunnable(opened, 21).run();
        }
        control.interop.executor.execute(new SwitchRunnable(control.interop, false, 0));
    }

    /** Closes the device (on the main thread, the camera's executor). */
    @Override
    public void releaseInternal() {
        detach(null);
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
     * Starts focus and metering through the control. Kinds of region the camera has none of (AF, AE, AWB: bits 1, 2,
     * 4) are dropped; the action is cancelled after its timeout.
     */
    public ListenableFuture<Object> startFocusAndMetering(PointSet action) {
        PointSet.PointSetBuilder builder = new PointSet.PointSetBuilder(action);
        builder.clearByMask(noRegions(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
                | noRegions(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 2)
                | noRegions(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 4));
        PointSet applied = new PointSet(builder);
        handler.postDelayed(() -> {
            if (control.lastAction == applied) {
                control.lastAction = null;
            }
        }, applied.timeoutMillis);
        return FutureAdapter.getFuture(new TaggedResolver(1, control, applied));
    }

    private int noRegions(CameraCharacteristics.Key<Integer> key, int flag) {
        Integer regions = characteristics.get(key);
        return regions != null && regions == 0 ? flag : 0;
    }

    /**
     * Takes a still capture as a bundle of stages; with the flash on a camera with a flash unit, the AE precapture and
     * the wait for 3A to converge come first. Completes (with null) once the camera completes every stage.
     */
    public ListenableFuture<Object> takePicture(List<StageInfo> stages, boolean flash) {
        ListenableFuture<Object> ready = Futures.immediateFuture(null);
        if (flash && Boolean.TRUE.equals(new MultiTypeDelegate(new w.k_2(characteristics), 0).get())) {
            preCapture = new camera2.CapturePipeline.PreCaptureTask(control);
            ListenableFuture<Object> triggered = FutureUtils.transform(FutureAdapter.getFuture(new TaskDispatcher(preCapture, 0)),
                    new ResultMapper(1), MoreExecutors.directExecutor());
            camera2.CapturePipeline.FlashTask converge = new camera2.CapturePipeline.FlashTask(control, SCHEDULER, CapturePipeline.TimedResultTask.TIMEOUT_NANOS);
            ready = Futures.transformAsync(triggered, required -> (ListenableFuture<Object>) new TaskDispatcher(converge, 12).apply(required), handler::post);
        }
        return Futures.transformAsync(ready, result -> {
            StageBundle bundle = new CaptureStages(stages);
            List<ListenableFuture<Object>> captures = new ArrayList<>();
            for (StageInfo stage : bundle.getStages()) {
                captures.add(FutureAdapter.getFuture(completer -> {
                    pendingCaptures.add(completer);
                    return "capture stage " + stage.id;
                }));
            }
            return FutureUtils.transform(Futures.allAsList(captures), new ResultMapper(0), MoreExecutors.directExecutor());
        }, handler::post);
    }

    /** The device reports a capture result of its repeating request. */
    public void onCaptureResult(android.hardware.camera2.TotalCaptureResult result) {
        control.onCaptureResult(result);
    }

    /** The device finishes every pending capture; each gives the still-image reader a frame of one colour. */
    public void completeCaptures() {
        Size size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
        for (FutureAdapter.Completer<Void> completer : new ArrayList<>(pendingCaptures)) {
            pendingCaptures.remove(completer);
            completer.set(null);
            androidx.camera.core.d_2 frame = new androidx.camera.core.d_2();
            frame.bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
            frame.bitmap.eraseColor(Color.DKGRAY);
            stillImageListener.onImageAvailable(() -> frame);
        }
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
