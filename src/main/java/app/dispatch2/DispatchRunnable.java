/*
 * Runs one of several unrelated actions, chosen by an integer case id, after casting the stored
 * target and argument to the types that case expects. Whoever creates the runnable must pair the
 * id with objects of those types, or the cast throws ClassCastException when run() executes. The
 * cases cover event delivery, camera capture and postview conversion, encoder input buffers,
 * worker foreground futures, React context creation and Firestore credential changes. Each case
 * reads and changes state owned by its target. Apart from the locks taken in cases 2 and 13, the
 * runnable does no synchronisation of its own, and any id with no case of its own falls to the
 * default capture-result branch.
 */
package app.dispatch2;

import app.persistence.PersistenceRunner;

import app.dispatch.ActionRunnable;

import app.callbacks.RunnableDispatcher;
import app.callbacks.ImageLogger;
import app.callbacks.SurfaceOutputPacket;
import app.callbacks.TargetArgumentRunnable;

import app.emitter.EventEmitterRegistry;

import app.events.EventRecord;

import app.imagecapture.PostviewProcessor;
import imaging.ImageProxyOwner;

import app.camerabase.ResultRequest;
import app.camerabase.UseCaseState;
import app.camerabase.ImageCaptureRequest;
import app.camerabase.ResultFuture;

import app.functional.SurfaceConsumer;

import app.listeners.ListenerCallback;

import app.task.Assertions;
import app.task.ExecutorProvider;

import app.notify.ListenerNotifier;

import app.sink.EventSink;

import app.imageproc.ImageBundle;
import app.imageproc.ProcessingSession;

import app.work.ForegroundWorker;

import app.futures.AbstractResultFuture;
import app.futures.ForegroundFuture;

import app.camerastate.CameraStateController;
import app.camerastate.CameraEvent;
import app.camerastate.CameraSessionManager;

import encoder.InputBufferQueue;
import app.encoder.EncoderBuffer;

import startup.ReactInstanceManager;

import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.view.Surface;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.UiThreadUtil;

import com.google.firebase.firestore.FirebaseFirestoreException;

import app.syncing.FirestoreSession;
import app.syncing.SyncCoordinator;
import app.syncing.ConnectionState;

import app.local.LocalCache;

import app.model.MutationKey;
import app.model.MutationGroup;

import app.preconditions.Requirements;

import remote.RemoteSync;

import util.Logger;

import app.camerainternal.CameraUseCaseController;
import app.camerainternal.CaptureCallbackHolder;
import app.camerainternal.CaptureEvent;
import app.camerainternal.CaptureRequestHandler;

import listenable.PendingFuture;

import tasks.TaskCompletionSource;

import app.auth.CredentialUser;

import app.documents.DocumentKeys;

import collection.DocumentKeySet;

import app.capture.CaptureFrames;

/**
 * All three fields are final, so an instance always runs the same branch on the same objects.
 * Running it twice repeats the action.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch. Any value other than 0 to 16 reaches the default branch.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ReactNativeFirebaseEventEmitter.a(
                        (ReactNativeFirebaseEventEmitter) this.target,
                        (Boolean) this.argument);
                return;
            case 1: {
                SurfaceOutputPacket packet = new SurfaceOutputPacket(3, (Surface) this.argument);
                ((SurfaceConsumer) this.target).accept(packet);
                return;
            }
            case 2: {
                final EventEmitterRegistry registry = (EventEmitterRegistry) this.target;
                EventRecord event = (EventRecord) this.argument;
                // Holding the listeners lock across the check and the add makes the two one step
                // for any code that locks the same map. An event is queued whenever no listener is
                // registered for its name or tryDispatch returns false.
                synchronized (registry.listeners) {
                    if (registry.listeners.containsKey(event.getEventName()) && registry.tryDispatch(event)) {
                        break;
                    }
                    registry.pendingEvents.add(event);
                    // Both paths break out of the switch, so this case never falls through into
                    // case 3.
                    break;
                }
            }
            case 3: {
                PostviewProcessor config = (PostviewProcessor) this.target;
                List<Integer> supportedFormats = config.outputSpec.formats;
                // The list must be non-empty before get(0) is called. Only the first format
                // counts: with formats [JPEG, YUV_420_888], JPEG is the output format.
                Requirements.require(!supportedFormats.isEmpty());
                int outputFormat = supportedFormats.get(0);
                // Any other first format, such as PRIVATE, fails this check before any conversion
                // is tried.
                Requirements.requireWithMessage(
                        outputFormat == ImageFormat.YUV_420_888
                                || outputFormat == ImageFormat.JPEG,
                        "Postview only support YUV and JPEG output formats. Output format: "
                                + outputFormat);
                PostviewProcessor.InputPacket input = (PostviewProcessor.InputPacket) this.argument;
                // The owner is taken before conversion so that it can travel with the bitmap to
                // the executor.
                ImageProxyOwner imageProxy = input.getOwner();
                try {
                    ImageBundle inputPacket = (ImageBundle) config.inputConverter.apply(input);
                    Bitmap postviewBitmap = (Bitmap) config.bitmapConverter.convert(inputPacket);
                    // The result is handed off through ExecutorProvider's executor instead of
                    // being delivered on the current thread.
                    ExecutorProvider.getExecutor().execute(
                            new RunnableDispatcher(2, imageProxy, postviewBitmap));
                } catch (Exception e) {
                    // If conversion throws, the image proxy is closed here because nothing
                    // downstream receives it. The error is logged, not rethrown.
                    input.getImageProxy().close();
                    ImageLogger.error("ProcessingNode", "process postview input packet failed.", e);
                }
                return;
            }
            case 4: {
                ResultFuture.Callback localCallback = (ResultFuture.Callback) this.argument;
                ResultRequest request = (ResultRequest) this.target;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The callback receives the value already held in the request's result holder,
                    // on whichever thread runs this task.
                    localCallback.onResult(request.resultHolder.value);
                } catch (ExecutionException | InterruptedException e) {
                    localCallback.onError(e);
                }
                return;
            }
            case 5: {
                SwitchRunnable task = (SwitchRunnable) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    task.run();
                } finally {
                    // Counting down in finally releases any thread waiting on the latch even if
                    // the task throws. The exception still propagates afterwards.
                    latch.countDown();
                }
                return;
            }
            case 6: {
                List<ListenerCallback> listenersList =
                        (List<ListenerCallback>) this.target;
                ListenerNotifier notifier = (ListenerNotifier) this.argument;
                // Every listener gets the same notifier state, in list order. A listener that
                // throws stops the ones after it.
                Iterator<ListenerCallback> it = listenersList.iterator();
                while (it.hasNext()) {
                    it.next().onChanged(notifier.state);
                }
                return;
            }
            case 7: {
                ((EventSink) this.target).send(
                        (String) this.argument,
                        Boolean.FALSE);
                return;
            }
            case 8: {
                ForegroundWorker worker = (ForegroundWorker) this.target;
                ForegroundFuture foregroundFuture = (ForegroundFuture) this.argument;
                // If the worker's own future already holds a cancellation, the foreground future
                // is cancelled too, and foreground info is never requested.
                if (worker.settableFuture.value instanceof AbstractResultFuture.Cancellation) {
                    foregroundFuture.cancel(true);
                } else {
                    // Otherwise the foreground future is given the future returned by
                    // getForegroundInfoAsync.
                    foregroundFuture.setFuture(worker.listenableWorker.getForegroundInfoAsync());
                }
                return;
            }
            case 9:
                app.notifee.core.database.a_2.g(
                        (app.notifee.core.database.a_2) this.target, (List) this.argument);
                return;
            case 10: {
                CameraSessionManager.CameraSessionHost sessionHost =
                        (CameraSessionManager.CameraSessionHost) this.target;
                CameraEvent event = (CameraEvent) this.argument;
                sessionHost.getEventConsumer().accept(event);
                return;
            }
            case 11: {
                CameraStateController cameraController = (CameraStateController) this.target;
                ImageCaptureRequest imageCaptureRequest = cameraController.pendingRequest;
                // The check compares references, so only the exact pending request completes it. A
                // callback from an older request does nothing.
                if (((ProcessingSession.Callback) this.argument) == imageCaptureRequest) {
                    cameraController.completePendingRequest();
                }
                return;
            }
            case 12: {
                InputBufferQueue.Acquisition acquisition = (InputBufferQueue.Acquisition) this.target;
                Future future = (PendingFuture) this.argument;
                // Under the Future contract, cancel returns false only when the future has already
                // completed or been cancelled. That is why isDone is required to hold, and why
                // get() then returns without blocking.
                if (!future.cancel(true)) {
                    Requirements.requireState(null, future.isDone());
                    try {
                        ((EncoderBuffer) future.get()).cancel();
                        return;
                    } catch (ExecutionException |
                            InterruptedException |
                            CancellationException e) {
                        ImageLogger.warn(acquisition.queue.tag, "Unable to cancel the input buffer: " + e);
                        return;
                    }
                }
                return;
            }
            case 13: {
                ReactInstanceManager manager = (ReactInstanceManager) this.target;
                ReactInstanceManager.InitParams initParams =
                        (ReactInstanceManager.InitParams) this.argument;
                // The marker is logged before the wait, so it does not measure any time spent
                // waiting for teardown.
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
                // Wait until a running teardown has finished before creating a new context.
                synchronized (manager.destroying) {
                    while (manager.destroying) {
                        try {
                            // An interrupt is swallowed and the loop checks the flag again, so
                            // interruption never ends the wait early.
                            manager.destroying.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }
                // The flag is set before creation starts, and the failure path below resets it.
                manager.creatingContext = true;
                ReactContext context;
                try {
                    // Raises this thread's priority while the context is created.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
                    // Each creation gets a fresh executor from the factory, together with the
                    // bundle loader from the init params.
                    context = manager.createContext(
                            initParams.executorFactory.create(), initParams.bundleLoader);
                } catch (Exception e) {
                    // Both the flag and the thread reference are cleared before the handler runs,
                    // so a later request can start a new creation. No setup is posted after a
                    // failure.
                    manager.creatingContext = false;
                    manager.createContextThread = null;
                    manager.exceptionHandler.handleException(e);
                    return;
                }
                try {
                    // The creating thread is cleared on success as well as on failure, so a later
                    // creation starts its own thread; one asked for meanwhile runs from the setup task.
                    manager.createContextThread = null;
                    ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START);
                    tasks.SwitchRunnable setupTask = new tasks.SwitchRunnable(manager, 17);
                    // Work on the native modules queue thread is posted before the UI-thread setup
                    // task. A failure while posting goes to the exception handler and is not
                    // thrown.
                    context.runOnNativeModulesQueueThread(new TargetArgumentRunnable(9, manager, context));
                    UiThreadUtil.runOnUiThread(setupTask);
                } catch (Exception e) {
                    manager.exceptionHandler.handleException(e);
                }
                return;
            }
            case 14: {
                FirestoreSession session = (FirestoreSession) this.target;
                CredentialUser credential = (CredentialUser) this.argument;
                // The sync engine must exist before credentials can change, and the assertion
                // enforces that.
                Assertions.assertState("SyncEngine not yet initialized", session.syncEngine != null);
                Logger.debug("FirestoreClient", "Credential changed. Current user: %s", new Object[]{credential.uid});
                SyncCoordinator syncEngine = session.syncEngine;
                // The comparison is made before the field is overwritten. The block below runs
                // only for a different user, but the stream restart after it runs in both cases.
                boolean usersEqual = syncEngine.currentUser.equals(credential);
                syncEngine.currentUser = credential;
                if (!usersEqual) {
                    HashMap pendingWriteCallbacks = syncEngine.pendingWriteCallbacks;
                    for (Iterator it = pendingWriteCallbacks.entrySet().iterator(); it.hasNext(); ) {
                        for (TaskCompletionSource source : (List<TaskCompletionSource>) ((Map.Entry) it.next()).getValue()) {
                            // Every waiting waitForPendingWrites task across all batch entries
                            // fails with CANCELLED. The map is then cleared so none is failed
                            // twice.
                            source.setException(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED));
                        }
                    }
                    pendingWriteCallbacks.clear();
                    LocalCache localStore = syncEngine.localCache;
                    // Batches are read once before the switch and once after the queues are
                    // restarted. Keys from both users' pending writes are then reloaded.
                    List<MutationGroup> oldBatches = localStore.mutationQueue.getAllBatches();
                    localStore.switchUser(credential);
                    SwitchRunnable openRequestTask = new SwitchRunnable(localStore, 26);
                    PersistenceRunner asyncQueue = localStore.persistence;
                    // The index manager start is submitted before the mutation queue start. The
                    // new batches are read only after both are submitted.
                    asyncQueue.runTask("Start IndexManager", openRequestTask);
                    ActionRunnable taskStarter = new ActionRunnable(localStore, 16);
                    asyncQueue.runTask("Start MutationQueue", taskStarter);
                    List<MutationGroup> newBatches = localStore.mutationQueue.getAllBatches();
                    DocumentKeySet documentKeySet = DocumentKeys.EMPTY_SET;
                    // Example: the old user's batches touch documents A and B, and the new user's
                    // batch touches C. The set becomes {A, B, C}, and the current versions of all
                    // three are passed to applyChanges. Each insert's result is reassigned,
                    // starting from the empty set.
                    Iterator batchLists = Arrays.asList(oldBatches, newBatches).iterator();
                    while (batchLists.hasNext()) {
                        for (MutationGroup batch : (List<MutationGroup>) batchLists.next()) {
                            for (MutationKey key : batch.mutations) {
                                documentKeySet = documentKeySet.insert(key.key);
                            }
                        }
                    }
                    syncEngine.applyChanges(localStore.documentReader.getDocuments(documentKeySet), null);
                }
                RemoteSync remoteStore = syncEngine.remoteSync;
                // Streams restart only while the network is enabled, whether or not the user
                // changed.
                if (remoteStore.networkEnabled) {
                    Logger.debug("RemoteStore", "Restarting streams for new credential.");
                    // The flag is cleared and the network disabled first. The online state is then
                    // reset to UNKNOWN and backoff is inhibited on both the write and watch
                    // streams before enableNetwork reopens them.
                    remoteStore.networkEnabled = false;
                    remoteStore.disableNetwork();
                    ConnectionState state = ConnectionState.UNKNOWN;
                    remoteStore.onlineStateTracker.updateState(state);
                    remoteStore.writeStream.inhibitBackoff();
                    remoteStore.watchStream.inhibitBackoff();
                    remoteStore.enableNetwork();
                    return;
                }
                return;
            }
            case 15: {
                CameraUseCaseController adapter = (CameraUseCaseController) this.target;
                String useCaseId = (String) this.argument;
                adapter.log("Use case " + useCaseId + " INACTIVE", null);
                LinkedHashMap attachInfos = adapter.useCaseRegistry.attachInfos;
                // Only a known use case is marked inactive. It is removed from the map only if it
                // is also not attached, so an attached use case keeps its entry.
                if (attachInfos.containsKey(useCaseId)) {
                    UseCaseState.UseCaseEntry useCaseEntry = (UseCaseState.UseCaseEntry) attachInfos.get(useCaseId);
                    useCaseEntry.active = false;
                    if (!useCaseEntry.attached) {
                        attachInfos.remove(useCaseId);
                    }
                }
                // The session is updated even when the id was unknown.
                adapter.updateSession();
                return;
            }
            case 16: {
                CaptureRequestHandler handler = (CaptureRequestHandler) this.target;
                CaptureFrames.CaptureResult frame = (CaptureFrames.CaptureResult) this.argument;
                handler.handle(frame);
                return;
            }
            default: {
                // Negative ids and ids above 16 land here as well.
                CaptureCallbackHolder captureCallback = (CaptureCallbackHolder) this.target;
                // Without a completer, requireNonNull throws NullPointerException before the
                // argument is cast or any result is set.
                Objects.requireNonNull(captureCallback.resultCompleter);
                CaptureEvent result = (CaptureEvent) this.argument;
                captureCallback.resultCompleter.set(result);
                return;
            }
        }
    }
}
