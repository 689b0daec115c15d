/*
 * Starts the app's MainActivity under Robolectric before each test, then takes the React context,
 * the "CameraView" native module and its view manager from the React host. Helpers register fake
 * 64x48 cameras with the shadow CameraManager, create views whose device prop picks a camera, and
 * give a preview a surface texture. Tests then set props or call module methods, run the main
 * looper and read the state of the view, its camera and the camera's control. A camera must be
 * added before the view that should find it, except where a test relies on the retried init.
 */
package com.zalterio.camera.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Looper;
import android.util.Size;

import androidx.camera.core.d_2;

import app.callbacks.CameraError;
import app.callbacks.CameraFilter;
import app.callbacks.CameraSelector;
import app.callbacks.CaptureStages;
import app.callbacks.PointSet;
import app.callbacks.Surfaces;
import app.config.StageInfo;
import app.testing.JsPromise;
import camera.CameraControlImpl;
import camera2.CaptureSessionImpl;
import cameracore.SessionRequest;
import cameraimpl.DeviceCamera;
import cameraimpl.LensFacingFilter;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.defaults.a_2;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.TotalCaptureResultBuilder;

/** VisionCamera's package in the started app, as JS drives it: camera choice, zoom, focus and metering, capture. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private MainActivity activity;
    private ReactContext context;
    private CameraViewManager manager;
    private CameraViewModule module;
    /**
     * Ids given to views by cameraView, starting at 1 and rising by one per view, so module calls
     * such as focus and takePhoto can name a view by its id.
     */
    private int nextTag = 1;

    @Before
    public void startTheApp() {
        // Static fields can outlive a single test, so this one is cleared before each start of the
        // app.
        a_2.a = null;
        // setup() brings the activity up to resumed; the React context is read from the host only
        // after that.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactHostImpl host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        context = host.getCurrentReactContext();
        module = (CameraViewModule) context.getNativeModule("CameraView");
        manager = (CameraViewManager) host.getViewManager("CameraView");
    }

    @Test
    public void choosesTheCameraOfTheRequestedLensFacingAndAppliesItsZoomOnceTheSessionIsActive() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, null);
        // With only the back camera listed, a view asking for "front" finds none: camera stays
        // null and the error says so.
        CameraView backOnly = cameraView("front");
        assertNull(backOnly.camera);
        assertEquals("No available camera can be found", backOnly.error.getMessage());
        // An unknown device name is reported with the name in the message and still leaves the
        // view without a camera.
        manager.updateProperties(backOnly, JavaOnlyMap.of("device", "wide"));
        assertEquals("No camera device wide", backOnly.error.getMessage());
        assertNull(backOnly.camera);

        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, null);
        CameraView view = cameraView("front");
        assertEquals("1", view.camera.getId());
        // The front camera's view is mirrored; switching the same view to "back" binds camera "0"
        // and drops the mirroring.
        assertTrue(view.mirrored);
        manager.updateProperties(view, JavaOnlyMap.of("device", "back"));
        assertEquals("0", view.camera.getId());
        assertFalse(view.mirrored);

        // Zoom set while the session waits for its surface waits too; the last one is applied once it is active.
        manager.updateProperties(view, JavaOnlyMap.of("zoom", 2.0));
        manager.updateProperties(view, JavaOnlyMap.of("zoom", 3.0));
        // Runs the work posted to the main looper by the two zoom props before checking that
        // nothing has been applied yet.
        shadowOf(Looper.getMainLooper()).idle();
        CameraControlImpl control = view.camera.control;
        // No session update has gone out yet, and the interop layer records that one is waiting.
        assertEquals(0, control.sessionUpdateId);
        assertTrue(control.interop.updatePending);
        provideSurface(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Worked case: zoom 2.0 then 3.0 before the surface gives a single session update, id 0 to
        // 1, carrying 3.0f; the earlier 2.0 is never applied and no completer is left pending.
        assertEquals(1, control.sessionUpdateId);
        assertEquals(3.0f, control.sessionOptions.e(CameraView.ZOOM_RATIO));
        assertNull(control.interop.pendingCompleter);

        // With these two filters the selector ends in an IllegalStateException set as the view's
        // error, while the view keeps camera "0" instead of dropping it.
        view.setSelector(new CameraSelector(new LinkedHashSet<>(Arrays.asList(new LensFacingFilter(0), new LensFacingFilter(1)))));
        assertTrue(view.error instanceof IllegalStateException);
        assertEquals("0", view.camera.getId());
        // A filter that keeps every camera hands back the list it was given; the first camera is chosen.
        view.setSelector(new CameraSelector(new LinkedHashSet<>(Collections.singleton((CameraFilter) cameras -> cameras))));
        // A selector that works afterwards clears the earlier error.
        assertNull(view.error);
        assertEquals("0", view.camera.getId());
    }

    @Test
    public void focusesAndMetersAtTheTapPoint() throws Exception {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, null);
        // The front camera lists 0 AE and AWB regions; the back camera leaves those keys unset.
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, 0);
        CameraView back = cameraView("back");
        JsPromise focused = new JsPromise();
        // The tap point is given as 0.25 across and 0.75 down, together with the view's id.
        module.focus(back.getId(), 0.25, 0.75, focused);
        shadowOf(Looper.getMainLooper()).idle();
        focused.await();
        PointSet action = back.camera.control.lastAction;
        // The focus action carries a 5000 ms timeout and three point lists, each holding one point
        // for the back camera.
        assertEquals(5000L, action.timeoutMillis);
        for (List<?> points : Arrays.asList(action.firstPoints, action.secondPoints, action.thirdPoints)) {
            assertEquals(1, points.size());
        }
        // The tap coordinates pass through unchanged: 0.25 and 0.75 in, 0.25f and 0.75f out,
        // compared with zero tolerance.
        assertEquals(0.25f, action.firstPoints.get(0).x, 0f);
        assertEquals(0.75f, action.firstPoints.get(0).y, 0f);
        // Advancing the main looper by the full 5000 ms timeout clears the camera's last action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(back.camera.control.lastAction);

        // The front camera has no AE and no AWB regions: those points are dropped.
        CameraView front = cameraView("front");
        module.focus(front.getId(), 0.5, 0.5, new JsPromise());
        shadowOf(Looper.getMainLooper()).idle();
        PointSet masked = front.camera.control.lastAction;
        // Only the first list keeps its point here, while the back camera above, with no region
        // counts set, kept a point in all three.
        assertEquals(1, masked.firstPoints.size());
        assertTrue(masked.secondPoints.isEmpty());
        assertTrue(masked.thirdPoints.isEmpty());
    }

    @Test
    public void runsTheCapturePipeline() throws Exception {
        // The device lists no camera at first: the failed init is retried on the next attempt.
        CameraView view = cameraView("back");
        // The view is built before any camera is listed, so it starts with none.
        assertNull(view.camera);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, null);
        // Advancing 500 ms of main-looper time is enough for the retried init to bind camera "0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("0", view.camera.getId());

        // The preview's surface request completes once the texture is there; the session then opens.
        Surfaces request = view.surfaceRequest;
        assertFalse(request.surfaceFuture.isDone());
        provideSurface(view);
        assertTrue(request.surfaceFuture.isDone());
        SessionRequest session = view.camera.session;
        // The session the camera asked for is the one it opened; the opened capture session is
        // kept to check later that it was finished.
        assertSame(session, view.camera.openSession);
        CaptureSessionImpl opened = (CaptureSessionImpl) view.camera.sessions.getSessions().get(0);

        // A session error rebuilds the pipelines: the old surface is done with and its session closed, a new one asked
        // for, the reset camera asks for the new session; the still-capture pipeline is rebuilt while capture is paused.
        view.camera.failSession();
        shadowOf(Looper.getMainLooper()).idle();
        // The old request's session status future completes with null rather than failing.
        assertNull(request.sessionStatusFuture.get());
        // The closed session reports itself as the finished one, and the camera's session list is
        // left empty.
        assertSame(opened, opened.finishedSession);
        assertTrue(view.camera.sessions.getSessions().isEmpty());
        Surfaces rebuilt = view.surfaceRequest;
        assertNotSame(request, rebuilt);
        assertNotSame(session, view.camera.session);
        // The new session asks for exactly one surface, the rebuilt request's deferrable surface.
        assertEquals(Collections.singletonList(rebuilt.deferrableSurface), view.camera.session.surfaces);
        // The still-capture pipeline was reset once, holds one session config, and its capture
        // manager is no longer paused after the rebuild.
        assertEquals(1, view.photo.resets);
        assertEquals(1, view.photo.sessionConfigs.size());
        assertFalse(view.photo.captureManager.paused);

        // Rebuilt again before its surface came: that request is reported cancelled.
        view.camera.failSession();
        shadowOf(Looper.getMainLooper()).idle();
        // get() wraps the cancellation in an ExecutionException, so the cause is checked for the
        // request's own exception type.
        ExecutionException cancelled = assertThrows(ExecutionException.class, () -> rebuilt.sessionStatusFuture.get());
        assertTrue(cancelled.getCause() instanceof Surfaces.CancelledException);
        assertTrue(cancelled.getCause().getMessage().endsWith(" cancelled."));
        assertTrue(rebuilt.cancellationFuture.isCancelled());

        // CaptureStages rejects an empty stage list with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new CaptureStages(Collections.emptyList()));
        List<StageInfo> stages = new CaptureStages(Collections.singletonList(new StageInfo(0))).getStages();
        // The stage list handed back cannot be changed: adding to it throws
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> stages.add(new StageInfo(1)));
    }

    /**
     * Each photo is a file in the cache at the camera's size; with the flash on, the AE precapture runs and the capture
     * waits for AF, AE and AWB to converge; a camera without a flash unit takes it without either.
     */
    @Test
    public void takesPhotosIntoTheCache() throws Exception {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, null);
        CameraView view = cameraView("back");
        DeviceCamera camera = view.camera;
        // The two shots' paths are kept to check that each photo got its own file.
        String[] paths = new String[2];
        for (int i = 0; i < 2; i++) {
            JsPromise photo = new JsPromise();
            // The first shot uses flash "off", the second flash "on".
            module.takePhoto(view.getId(), JavaOnlyMap.of("flash", i == 0 ? "off" : "on"), photo);
            // With flash on, the precapture may register a result listener before any capture is
            // pending, so either condition ends the wait.
            idleUntil(() -> !camera.pendingCaptures.isEmpty() || !camera.control.resultListeners.isEmpty());
            if (i == 1) {
                assertTrue(camera.preCapture.state.triggered);
                // A SEARCHING AE state keeps the capture back: nothing is pending after the looper
                // runs.
                camera.onCaptureResult(aeState(CaptureResult.CONTROL_AE_STATE_SEARCHING));
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(camera.pendingCaptures.isEmpty());
                // A CONVERGED AE state releases the capture and removes the result listener.
                camera.onCaptureResult(aeState(CaptureResult.CONTROL_AE_STATE_CONVERGED));
                idleUntil(() -> !camera.pendingCaptures.isEmpty());
                assertTrue(camera.control.resultListeners.isEmpty());
            }
            camera.completeCaptures();
            Map<String, Object> result = ((ReadableMap) photo.await()).toHashMap();
            // Width and height are the 64x48 pixel array size that addCamera gives every camera.
            assertEquals(64, result.get("width"));
            assertEquals(48, result.get("height"));
            paths[i] = (String) result.get("path");
            // Each photo file lies directly in the activity's cache directory.
            assertEquals(activity.getCacheDir(), new File(paths[i]).getParentFile());
        }
        assertNotEquals(paths[0], paths[1]);

        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, null);
        CameraView front = cameraView("front");
        JsPromise photo = new JsPromise();
        module.takePhoto(front.getId(), JavaOnlyMap.of("flash", "on"), photo);
        idleUntil(() -> !front.camera.pendingCaptures.isEmpty());
        // addCamera gives only back-facing cameras a flash unit, so flash "on" on the front camera
        // runs no precapture and the capture goes straight to pending.
        assertNull(front.camera.preCapture);
        front.camera.completeCaptures();
        photo.await();

        // A still image with no request waiting is closed.
        d_2 late = new d_2();
        // camera is the back camera whose captures were all completed above, so no request is
        // waiting for this image.
        camera.stillImageListener.onImageAvailable(() -> late);
        assertTrue(late.closed);
    }

    /** Two photos asked for at once: each gets its own frame and file, in call order. */
    @Test
    public void takesTwoPhotosAskedForAtOnce() throws Exception {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, null);
        CameraView view = cameraView("back");
        // A LinkedHashSet drops duplicate paths, so a size of 2 means two distinct files.
        LinkedHashSet<Object> paths = takeTwoPhotosAtOnce(view);
        assertEquals(2, paths.size());
        for (Object path : paths) {
            // Each saved file is non-empty.
            assertTrue(new File((String) path).length() > 0);
        }
    }

    /** The camera switched with a photo in flight: that photo fails; the ones asked for after it come from the new camera. */
    @Test
    public void aPhotoInFlightFailsWhenTheCameraIsSwitched() throws Exception {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, null);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, null);
        CameraView view = cameraView("back");
        DeviceCamera back = view.camera;
        JsPromise inFlight = new JsPromise();
        // An empty options map is passed; the wait below ends once the back camera holds the
        // capture.
        module.takePhoto(view.getId(), JavaOnlyMap.of(), inFlight);
        idleUntil(() -> !back.pendingCaptures.isEmpty());
        manager.updateProperties(view, JavaOnlyMap.of("device", "front"));
        // JsPromise.await throws AssertionError when the promise was rejected; the rejection's
        // code and error are then read from the promise.
        assertThrows(AssertionError.class, inFlight::await);
        assertEquals("capture/unknown", inFlight.code);
        assertTrue(inFlight.error instanceof CameraError);
        // After the switch the view holds the front camera "1", and the next two photos come from
        // it.
        assertEquals("1", view.camera.getId());
        assertEquals(2, takeTwoPhotosAtOnce(view).size());
    }

    /** JS asks for two photos at once; the view's camera completes each capture in turn. The paths of the saved photos. */
    private LinkedHashSet<Object> takeTwoPhotosAtOnce(CameraView view) throws Exception {
        DeviceCamera camera = view.camera;
        JsPromise[] photos = {new JsPromise(), new JsPromise()};
        for (JsPromise photo : photos) {
            // Both photos are asked for before either capture is completed.
            module.takePhoto(view.getId(), JavaOnlyMap.of(), photo);
        }
        LinkedHashSet<Object> paths = new LinkedHashSet<>();
        for (JsPromise photo : photos) {
            // For each promise in call order: wait until a capture is pending, complete what is
            // pending, then read the path from the resolved map.
            idleUntil(() -> !camera.pendingCaptures.isEmpty());
            camera.completeCaptures();
            paths.add(((ReadableMap) photo.await()).toHashMap().get("path"));
        }
        return paths;
    }

    private static TotalCaptureResult aeState(int state) {
        // Builds a capture result that sets only CONTROL_AE_STATE, enough to drive the
        // precapture's AE checks.
        return TotalCaptureResultBuilder.newBuilder().set(CaptureResult.CONTROL_AE_STATE, state).build();
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition, then sleeps 10 ms so background threads can work and idles the
        // main looper to run what they posted; tries 0 to 499 may fail, and a 501st failing check,
        // after about 5 s of sleeping, fails the assertion.
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            assertTrue(tries < 500);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void provideSurface(CameraView view) {
        // Calls the preview's texture listener directly with a new 640x480 texture; that size is
        // independent of the 64x48 camera size.
        view.previewView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 480);
    }

    private CameraView cameraView(String device) {
        // Each view gets its own ThemedReactContext over the shared React context and the
        // activity.
        CameraView view = manager.createView(new ThemedReactContext(context, activity, 1));
        view.setId(nextTag++);
        // The device prop picks the camera; the looper is idled so the view has bound one, or
        // recorded an error, before it is returned.
        manager.updateProperties(view, JavaOnlyMap.of("device", device));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** A 64x48 camera the device lists, with a flash unit when it faces back; regions, when given, is its number of AE and AWB metering regions. */
    private void addCamera(String id, int lensFacing, Integer regions) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadow.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(64, 48));
        // Only back-facing cameras report a flash unit.
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, lensFacing == CameraCharacteristics.LENS_FACING_BACK);
        // A null regions leaves both region keys unset, which differs from an explicit 0.
        if (regions != null) {
            shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, regions);
            shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, regions);
        }
        // Registers the camera under its id with the shadow CameraManager, so a view created after
        // this call can find it.
        shadowOf(context.getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }
}
