package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import cameracore.CameraRepository;
import cameracore.CameraUnit;

import listenable.PendingFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraShutdownTest {
    /** Shutdown completes once, after the last camera is released; a later shutdown finds nothing to release. */
    @Test
    public void shutdownCompletesAfterEveryCameraIsReleased() throws Exception {
        CameraSystem system = new CameraSystem(RuntimeEnvironment.getApplication());
        HandlerThread scheduler = new HandlerThread("CameraX-scheduler");
        scheduler.start();
        system.f = scheduler;
        CameraRepository repository = system.repository;
        CameraUnit back = new CameraUnit();
        CameraUnit front = new CameraUnit();
        repository.cameras.put("0", back);
        repository.cameras.put("1", front);

        PendingFuture shutdown = system.shutdown();
        assertTrue(repository.cameras.isEmpty());
        assertEquals(2, repository.releasingCameras.size());
        back.releaseFuture.future.set(null);
        assertFalse(shutdown.isDone());
        front.releaseFuture.future.set(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shutdown.isDone());
        assertNull(repository.deinitCompleter);
        assertNull(repository.deinitFuture);
        scheduler.join(1000);
        assertFalse(scheduler.isAlive());

        PendingFuture again = system.shutdown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isDone());
    }
}
