/*
 * Adapts one delegate object to many unrelated callback interfaces, with caseId choosing the body
 * wherever one interface method serves several roles. Each method casts delegate to the type its
 * body expects, so a caseId paired with the wrong delegate fails with ClassCastException.
 * Completer-based cases either hand the completer to a runnable posted on the delegate's executor
 * or store it on the delegate under its lock, then return a label string. The task continuation
 * turns a commit response into decoded write results and rethrows failures unchanged through
 * sneakyThrow.
 */
package app.dispatch;

import app.callbacks.AnalysisUseCase;
import app.callbacks.CompleterRunnable;
import app.callbacks.ImageLogger;

import app.dispatch2.ActionRunner;

import app.task.ExecutorProvider;

import audio.AudioSource;

import camera.CameraControlImpl;
import camera.CapturePipeline;
import camera.CaptureSession;

import capture.CaptureInput;
import capture.CaptureNode;
import capture.PostviewImage;

import checks.ResultCheck;

import futures.FutureAdapter;

import executors.CallbackExecutor;
import executors.ScheduledExecutor;

import futures.AsyncTransform;
import futures.TimeoutResolver;

import impl.ImageCaptureRequest;
import imaging.ImageSource;

import listenable.PendingFuture;

import model.SnapshotVersion;

import proto.CommitResponse;

import remote.CredentialsHolder;
import remote.Datastore;
import remote.RemoteSerializer;

import runtime.TransportContext;

import scheduling.WorkInitializer;

import sessions.SessionEvent;
import sessions.SessionEvents;

import synchronization.Guard;

import tasks.Continuation;
import tasks.ResultListener;
import tasks.Task;

import text.TextEncoding;

import transforms.Transformer;

import validation.Preconditions;

import android.util.Log;

import androidx.appcompat.widget.SearchView;

import app.notifee.core.event.ForegroundServiceEvent;

import com.google.firebase.messaging.M_2;
import com.zalterio.camera.core.CodeScannerPipeline;

import io.invertase.notifee.HeadlessTask;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Only attachCompleter and onResult read caseId; every other method ignores it and has exactly one
 * body.
 */
public final class CallbackAdapter implements FutureAdapter.Resolver, AnalysisUseCase.Analyzer, ImageSource.ImageListener, Transformer, Guard.CriticalSection, SearchView.j, ResultListener, HeadlessTask.GenericCallback, Continuation, AsyncTransform {
    // Selects which of the merged callback bodies this instance runs.
    public final int caseId;
    /**
     * Held as Object and cast separately in each method; being final, it never changes after
     * construction.
     */
    public final Object delegate;

    public CallbackAdapter(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public final boolean a() {
        // The result is false no matter what the delegated static call does.
        com.swmansion.rnscreens.i_2.e((com.swmansion.rnscreens.i_2) this.delegate);
        return false;
    }

    @Override
    public final void analyze(androidx.camera.core.d_2 image) {
        ((AnalysisUseCase.Analyzer) this.delegate).analyze(image);
    }

    @Override
    public final Object transform(Object input) {
        // Any input that is not a SessionEvent fails this cast before anything is encoded or
        // logged.
        SessionEvent sessionEvent = (SessionEvent) input;
        String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
        return encoded.getBytes(TextEncoding.CHARSET);
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        // Cases 0, 3, 5, 8 and 16 are listed; any other caseId takes the default and must come
        // with a CaptureSession.
        switch (this.caseId) {
            case 0:
                CameraControlState cameraControlState = (CameraControlState) this.delegate;
                // The completer is not completed here; DispatchRunnable carries it onto the camera
                // control state's executor, and this call returns at once with a label.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(0, cameraControlState, completer);
                cameraControlState.executor.execute(dispatchRunnable);
                return "clearCaptureRequestOptions";
            case 3:
                ImageCaptureRequest imageCaptureRequest = (ImageCaptureRequest) this.delegate;
                synchronized (imageCaptureRequest.lock) {
                    // Written under the request's lock; an earlier completer stored here is
                    // replaced without any check, unlike the default case.
                    imageCaptureRequest.closeCompleter = completer;
                }
                return "DeferrableSurface-close(" + imageCaptureRequest + ")";
            case 5:
                ActionRunnable actionRunnable = new ActionRunnable(completer, 3);
                CallbackExecutor executor = ExecutorProvider.callbackExecutor();
                PendingFuture pendingFuture = (PendingFuture) this.delegate;
                // The completer travels with ActionRunnable, which runs on the callback executor
                // once pendingFuture completes.
                pendingFuture.addListener(actionRunnable, executor);
                return "transformVoidFuture [" + pendingFuture + "]";
            case 8:
                AudioSource audioSource = (AudioSource) this.delegate;
                audioSource.executor.execute(new CompleterRunnable(10, audioSource, completer));
                return "AudioSource-release";
            case 16:
                CameraControlImpl controlImpl = (CameraControlImpl) this.delegate;
                // Case 16 is the body SwitchRunnable launches when a deferred update resumes; it
                // posts DispatchRunnable case 17 onto the control's executor.
                DispatchRunnable updateRunnable = new DispatchRunnable(17, controlImpl, completer);
                controlImpl.executor.execute(updateRunnable);
                return "updateSessionConfigAsync";
            default:
                CaptureSession captureSession = (CaptureSession) this.delegate;
                synchronized (captureSession.lock) {
                    // Only one release may be pending: a second call while a completer is still
                    // stored fails the state check before anything is overwritten.
                    Preconditions.checkState("Release completer expected to be null", captureSession.releaseCompleter == null);
                    captureSession.releaseCompleter = completer;
                }
                return "Release[session=" + captureSession + "]";
        }
    }

    @Override
    public final void call() {
        ((ForegroundServiceEvent) this.delegate).setCompletionResult();
    }

    @Override
    public final void onImageAvailable(ImageSource imageSource) {
        CaptureNode captureNode = (CaptureNode) this.delegate;
        try {
            // acquireLatestImage may return null when no image is queued, in which case the method
            // does nothing.
            androidx.camera.core.d_2 image = imageSource.acquireLatestImage();
            if (image != null) {
                // With no current request there is nobody to receive the image, so it is closed
                // here rather than left open.
                if (captureNode.currentRequest == null) {
                    ImageLogger.warn("CaptureNode", "Postview image is closed due to request completed or aborted");
                    image.close();
                    return;
                }
                CaptureInput input = captureNode.inputEdge;
                // A null inputEdge throws NullPointerException, which the catch below does not
                // take since it only handles IllegalStateException.
                Objects.requireNonNull(input);
                // The image is paired with the request current at this moment and handed on; this
                // method does not close it afterwards.
                input.postviewConsumer.accept(new PostviewImage(captureNode.currentRequest, image));
                return;
            }
        } catch (IllegalStateException e) {
            // Acquire failures are logged and swallowed, so they never reach the caller of the
            // listener.
            ImageLogger.errorWithCause("CaptureNode", "Failed to acquire latest image of postview", e);
        }
    }

    @Override
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.delegate;
        // Every context the event store reports as active is rescheduled with the same fixed
        // second argument; an empty list schedules nothing.
        for (TransportContext transportContext : workInitializer.eventStore.loadActiveContexts()) {
            workInitializer.scheduler.schedule(transportContext, 1);
        }
        // The result is always null; the effect lies entirely in the scheduler calls.
        return null;
    }

    @Override
    public final void onResult(Task task) {
        switch (this.caseId) {
            // Case 9 ignores the task; every other caseId passes the delegate and the task to the
            // static handler.
            case 9:
                ((M_2.a_2) this.delegate).b.d(null);
                break;
            default:
                CodeScannerPipeline.p((androidx.camera.core.d_2) this.delegate, task);
                break;
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            Datastore datastore = (Datastore) this.delegate;
            // On success the commit time is decoded once and shared: a response with 3 write
            // results yields a list of 3 entries, each decoded against that same version.
            if (task.isSuccessful()) {
                CommitResponse commitResponse = (CommitResponse) task.getResult();
                SnapshotVersion commitVersion = RemoteSerializer.decodeVersion(commitResponse.getCommitTime());
                int count = commitResponse.getWriteResultsCount();
                ArrayList writeResults = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    writeResults.add(RemoteSerializer.decodeWriteResult(commitResponse.getWriteResults(i), commitVersion));
                }
                return writeResults;
            }
            // When the failure is the Firestore exception type carrying an UNAUTHENTICATED code,
            // both the auth token and the app check token are invalidated before the failure is
            // rethrown.
            if (task.getException() instanceof com.google.firebase.firestore.f_2
                    && ((com.google.firebase.firestore.f_2) task.getException()).b
                    == com.google.firebase.firestore.f_2.a_2.UNAUTHENTICATED) {
                CredentialsHolder credentials = datastore.credentials;
                credentials.authProvider.invalidateToken();
                credentials.appCheckProvider.invalidateAppCheckToken();
            }
            // The task's own exception is rethrown in every failure case, so the continuation
            // still fails.
            throw task.getException();
        } catch (Throwable failure) {
            // sneakyThrow never returns; this throw only satisfies the compiler, and the original
            // throwable, checked or not, leaves then unchanged.
            throw sneakyThrow(failure);
        }
    }

    @Override
    public final PendingFuture apply(Object input) {
        // The input is ignored; each call builds a fresh waiter around a new ResultCheck.
        ResultCheck resultCheck = new ResultCheck(24);
        CapturePipeline.TimedResultStep step = (CapturePipeline.TimedResultStep) this.delegate;
        ScheduledExecutor scheduler = step.scheduler;
        long timeoutValue = CapturePipeline.TimedResultStep.TIMEOUT_NANOS;
        // toMillis truncates, so for example 1,500,000 ns becomes 1 ms.
        long millis = TimeUnit.NANOSECONDS.toMillis(timeoutValue);
        CapturePipeline.CaptureResultWaiter waiter = new CapturePipeline.CaptureResultWaiter(resultCheck);
        CameraControlImpl control = step.control;
        // The waiter is registered with the control before the future is returned, so capture
        // results arriving from now on reach it.
        control.addCaptureResultListener(waiter);
        ActionRunner actionRunner = new ActionRunner(19, control, waiter);
        FutureAdapter.Listener listener = waiter.future;
        // When the waiter's future completes, ActionRunner runs on the control's executor with
        // both the control and the waiter.
        listener.future.addListener(actionRunner, control.executor);
        // The returned future resolves through TimeoutResolver, which combines the waiter's future
        // with the scheduler and the millisecond timeout.
        return FutureAdapter.getFuture(new TimeoutResolver(listener, scheduler, millis));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable is rethrown
        // as is.
        throw (T) thrown;
    }
}
