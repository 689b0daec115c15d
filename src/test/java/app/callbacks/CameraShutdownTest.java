/*
 * Follows a camera view through setup and teardown on the fully started app. Two fake cameras, one
 * back and one front, are added to the shadow camera manager. The view binds each in turn and
 * streams once its preview texture is available. Dropping the view moves both cameras from the
 * repository's cameras to releasingCameras. Running the main looper one task at a time then shows
 * the order of teardown: the preview surface is released first, then one camera, then the rest,
 * until the shutdown future is done.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;

import cameracore.CameraRepository;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.defaults.a_2;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;
import com.zalterio.camera.react.CameraView;
import com.zalterio.camera.react.CameraViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraShutdownTest {
    /**
     * Dropping the camera view releases its preview surface, and shuts its provider down once, after every bound camera
     * is closed; a later shutdown finds nothing to release.
     */
    @Test
    public void shutdownCompletesAfterEveryCameraIsReleased() {
        a_2.a = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactHostImpl host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        CameraViewManager manager = (CameraViewManager) host.getViewManager("CameraView");
        CameraManager cameraManager = activity.getSystemService(CameraManager.class);
        // Each camera is added under its lens-facing constant as a string, which gives the two
        // cameras distinct ids.
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(cameraManager).addCamera(String.valueOf(facing), characteristics);
        }
        CameraView view = manager.createView(new ThemedReactContext(host.getCurrentReactContext(), activity, 1));
        // Binding back and then front leaves two cameras in the repository, as asserted below.
        manager.updateProperties(view, JavaOnlyMap.of("device", "back"));
        shadowOf(Looper.getMainLooper()).idle();
        manager.updateProperties(view, JavaOnlyMap.of("device", "front"));
        shadowOf(Looper.getMainLooper()).idle();
        // Calling the listener directly makes a 640 × 480 texture available, which gives the
        // surface request the surface read next.
        view.previewView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 480);
        shadowOf(Looper.getMainLooper()).idle();
        Surface surface = view.surfaceRequest.surface;
        assertTrue(view.streaming);
        CameraRepository repository = view.cameraProvider.repository;
        assertEquals(2, repository.cameras.size());

        // Dropping the view empties cameras at once; the releases themselves run in tasks posted
        // to the main looper.
        manager.onDropViewInstance(view);
        assertTrue(repository.cameras.isEmpty());
        assertEquals(2, repository.releasingCameras.size());
        // First task: the surface is invalid, streaming is off, and the texture's listener and
        // request are cleared.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(surface.isValid());
        assertFalse(view.streaming);
        assertNull(view.textureImpl.releaseListener);
        assertNull(view.textureImpl.surfaceRequest);
        // Second task: one camera has finished releasing, while the other and the shutdown are
        // still pending.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, repository.releasingCameras.size());
        assertFalse(view.shutdown.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.shutdown.isDone());
        assertNull(view.camera.openSession);
        assertNull(repository.deinitCompleter);
        assertNull(repository.deinitFuture);

        // With nothing left to release, a second shutdown still completes once the looper idles.
        listenable.PendingFuture again = view.cameraProvider.shutdown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isDone());
    }
}
