/*
 * Drives single dispatch objects from the camera stack directly, with Runnable::run executors so
 * every posted task runs inline and its result can be asserted on the next line. JUnit makes a new
 * instance per test, so control and state start fresh in each test. Each test builds its own
 * request, queue or repository and runs the dispatcher once or twice, checking state between runs.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.d_2;

import app.callbacks.CameraExceptions;

import camera.CameraControlImpl;

import cameracore.CameraRepository;
import cameracore.CameraUnit;

import futures.FutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraDispatchTest {
    /**
     * The inline executor makes control callbacks synchronous, so sessionUpdateId can be read
     * right after activation.
     */
    private final CameraControlImpl control = new CameraControlImpl(Runnable::run);
    private final CameraControlState state = new CameraControlState(control, new J.g_2(Runnable::run));

    /** The clear path replaces a waiting update, and an inactive control defers it until activation. */
    @Test
    public void clearingOptionsReplacesAWaitingUpdate() throws Exception {
        // The first adapter queues an options update; the clear adapter, created next, replaces
        // it. The first future then fails with CameraExceptions.Failure wrapped in
        // ExecutionException, while the clear stays unfinished because the control is not active.
        FutureAdapter.Listener<Object> added = FutureAdapter.getFuture(new TransportBackendAdapter(state, 0));
        FutureAdapter.Listener<Object> cleared = FutureAdapter.getFuture(new CallbackAdapter(state, 0));
        ExecutionException replaced = assertThrows(ExecutionException.class, added::get);
        assertTrue(replaced.getCause() instanceof CameraExceptions.Failure);
        assertFalse(cleared.isDone());
        assertTrue(state.updatePending);

        // Activating the control runs the deferred clear: its future completes with null, the
        // control counts one session update and nothing is left pending.
        new SwitchRunnable(state, true, 0).run();
        assertNull(cleared.get());
        assertEquals(1, control.sessionUpdateId);
        assertFalse(state.updatePending);
    }

    /** TakePictureRequest's in-memory result reaches its callback. */
    @Test
    public void inMemoryCaptureReachesItsCallback() {
        List<d_2> received = new ArrayList<>();
        // received::add collects whatever the request delivers to its callback.
        E.M_2 request = new E.M_2(Runnable::run, null, received::add);
        d_2 image = new d_2();
        new TaskRunner(3, request, image).run();
        // The callback gets the very image instance passed in, not a copy.
        assertSame(image, received.get(0));
    }

    /** A key-frame request proceeds on a started encoder and fails on a released one. */
    @Test
    public void keyFrameRequestsFollowTheEncoderState() {
        buffers.InputBufferQueue queue = new buffers.InputBufferQueue(Runnable::run);
        queue.state = encoder.InputBufferQueue.State.STARTED;
        // On a STARTED queue the request is counted once; after the state is set to RELEASED the
        // same request throws IllegalStateException instead of counting.
        new app.runtime.TaskRunner(queue, 11).run();
        assertEquals(1, queue.keyFrameRequests);
        queue.state = encoder.InputBufferQueue.State.RELEASED;
        assertThrows(IllegalStateException.class, () -> new app.runtime.TaskRunner(queue, 11).run());
    }

    /** The repository's deinit completes when the last releasing camera is gone. */
    @Test
    public void deinitCompletesAfterTheLastReleasingCamera() {
        CameraRepository repository = new CameraRepository();
        CameraUnit first = new CameraUnit();
        CameraUnit second = new CameraUnit();
        repository.cameras.put("0", first);
        // Both cameras are releasing, but only the first is also in the cameras map.
        repository.releasingCameras.add(first);
        repository.releasingCameras.add(second);
        // The lambda stores the completer on the repository, so the repository decides when the
        // returned future completes.
        FutureAdapter.Listener<Object> deinit = FutureAdapter.getFuture(completer -> repository.deinitCompleter = completer);
        new app.callbacks.RunnableDispatcher(4, repository, first).run();
        // One camera is still releasing, so deinit must not finish yet; it completes only once the
        // second is gone.
        assertFalse(deinit.isDone());
        new app.callbacks.RunnableDispatcher(4, repository, second).run();
        assertTrue(deinit.isDone());
    }
}
