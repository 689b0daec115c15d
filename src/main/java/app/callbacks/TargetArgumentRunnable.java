/*
 * Carries a deferred action as three final values so it can be queued on any executor and run
 * later: type picks the action, and target and argument are cast to whatever that action needs.
 * The actions are unrelated: image capture completion and tracker cleanup, one-time provider
 * delivery, crash metadata user id updates, completing a task from a messaging call, React context
 * setup, Firestore listener registration and pending-write waits, stream start, permit release,
 * capture result fan-out, and close forwarding for surfaces and sessions. A mismatched type and
 * object pair only fails when run() casts.
 */
package app.callbacks;

import app.dispatch.TaskRunner;
import asserts.Assert;
import camera2.CameraControlImpl;
import cameraimpl.ObservedValue;
import cameraimpl.SessionRequest;
import checks.Checks;
import compat.CameraDeviceCompat;
import compat.CaptureSessionCompat;
import components.DeferredProvider;
import core.EventManager;
import core.FirestoreSession;
import core.OnlineState;
import core.Query;
import core.QueryListener;
import core.SyncEngine;
import core.ViewSnapshot;
import crashes.CrashReporter;
import crashmeta.StringLimits;
import crashmeta.UserData;
import executors.TaskExecutor;
import imagecapture.CaptureHandler;
import imagecapture.CaptureTracker;
import imagecapture.ImageProxyOwner;
import imagecapture.TrackerRegistry;
import inject.Deferred;
import inject.Provider;
import local.TargetData;
import startup.ReactInstanceManager;
import remote.StreamStarter;
import rpc.Call;
import runnables.SwitchRunnable;
import streams.StreamController;
import tasks.TaskCompletionSource;
import threading.Threads;
import util.Logger;
import util.SemaphoreExecutor;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Runnable whose work is chosen by {@code type}, applied to {@code target} and {@code argument}.
 */
public final class TargetArgumentRunnable implements Runnable {
    /**
     * Values 0 to 18 select their own case; every other value, negatives included, falls to the
     * default, which treats target as a camera device state-callback proxy.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public TargetArgumentRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((InfoSource.Listener) this.target).onInfoUpdate((UpdateInfo) this.argument);
                return;
            case 1:
                CaptureTracker tracker = ((ImageProxyOwner) this.target).tracker;
                // Must run on the main thread; the check comes before any tracker state is read.
                Threads.checkMainThread();
                // An aborted capture only closes the image so it is not held, and skips everything
                // after.
                if (tracker.aborted) {
                    ((androidx.camera.core.d_2) this.argument).close();
                    return;
                }
                // The final result is valid only once the image-captured future is done; otherwise
                // checkState fails here.
                Checks.checkState("onImageCaptured() must be called before onFinalResult()", tracker.captureHolder.future.isDone());
                // The tracker is marked finished before the image is handed to the handler's
                // executor through TaskRunner selector 3.
                tracker.markFinished();
                CaptureHandler handler = tracker.handler;
                handler.getExecutor().execute(new TaskRunner(3, handler, (androidx.camera.core.d_2) this.argument));
                return;
            case 2:
                TrackerRegistry registry = (TrackerRegistry) this.target;
                CaptureTracker removedTracker = (CaptureTracker) this.argument;
                // Drops the tracker from the registry's active set; removing one that is absent
                // changes nothing.
                registry.activeTrackers.remove(removedTracker);
                return;
            case 3:
                ((ObservedValue) this.target).observer.dispatchUpdate((ObservedValue.Update) this.argument);
                return;
            case 4:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                Provider provider = (Provider) this.argument;
                // provide() may succeed only while the delegate is still EMPTY; a second call
                // reaches the IllegalStateException below.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    Deferred.Handler pendingHandler;
                    // Under the provider's lock the pending handler is taken and cleared and the
                    // provider installed in one step, so concurrent readers see either the old
                    // state or the new one.
                    synchronized (deferredProvider) {
                        pendingHandler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = provider;
                    }
                    // The handler is called after the lock is released and without a null check,
                    // so a handler must already be set when this runs.
                    pendingHandler.handle(provider);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 5:
                CrashReporter reporter = (CrashReporter) this.target;
                String userId = (String) this.argument;
                UserData userData = reporter.controller.metadata;
                // The user id passes through StringLimits.truncate with limit 1024 before it is
                // compared or stored.
                String sanitized = StringLimits.truncate(1024, userId);
                AtomicMarkableReference<String> userIdRef = userData.userId;
                synchronized (userIdRef) {
                    String reference = userData.userId.getReference();
                    // The comparison treats two nulls as equal, so clearing an already-absent id
                    // also returns early without scheduling a write.
                    boolean unchanged = sanitized == null ? reference == null : sanitized.equals(reference);
                    if (unchanged) {
                        return;
                    }
                    // Stores the new id with the mark set to true while still holding the lock.
                    userData.userId.set(sanitized, true);
                }
                // The disk write is queued after the lock is released, as SwitchRunnable selector
                // 7 over the user data.
                userData.workers.diskWorker.submit(new SwitchRunnable(userData, 7));
                return;
            case 6:
                androidx.fragment.app.L_2.g((View) this.target, (Rect) this.argument);
                return;
            case 7:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                try {
                    // Any Exception from the call becomes the task's failure, so the completion
                    // source is settled on both paths.
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 8:
                StreamController.Callback callback = (StreamController.Callback) this.argument;
                // A null callback throws here before anything is queued.
                Objects.requireNonNull(callback);
                TaskExecutor executor = (TaskExecutor) this.target;
                // The callback is wrapped as SwitchRunnable selector 16 and run on the target
                // executor.
                SwitchRunnable callbackRunnable = new SwitchRunnable(callback, 16);
                executor.execute(callbackRunnable);
                return;
            case 9:
                BridgeReactContext bridgeReactContext = (BridgeReactContext) this.argument;
                ReactInstanceManager reactInstanceManager = (ReactInstanceManager) this.target;
                try {
                    // A failure during context setup goes to the manager's exception handler
                    // instead of escaping run().
                    reactInstanceManager.setupReactContext(bridgeReactContext);
                    return;
                } catch (Exception e) {
                    reactInstanceManager.exceptionHandler.handleException(e);
                    return;
                }
            case 10:
                // Passes the future and the callable to the static method b.
                MessageQueueThreadImpl.b((SimpleSettableFuture) this.target, (Callable) this.argument);
                return;
            case 11:
                FirestoreSession firestoreSession = (FirestoreSession) this.target;
                EventManager eventManager = firestoreSession.eventManager;
                QueryListener queryListener = (QueryListener) this.argument;
                Query query = queryListener.query;
                // Decides the setup action: a known query needs no action unless this listener is
                // the first to listen to the remote store, which then needs only the watch
                // connection; a new query starts a local listen, plus the watch connection when
                // the listener listens remotely.
                EventManager.ListenerSetupAction setupAction = EventManager.ListenerSetupAction.NO_ACTION_REQUIRED;
                EventManager.QueryListenersInfo listenersInfo = (EventManager.QueryListenersInfo) eventManager.queries.get(query);
                if (listenersInfo != null) {
                    Iterator it = listenersInfo.listeners.iterator();
                    boolean anyListensToRemote = false;
                    while (it.hasNext()) {
                        if (((QueryListener) it.next()).listensToRemoteStore()) {
                            anyListensToRemote = true;
                            break;
                        }
                    }
                    if (!anyListensToRemote && queryListener.listensToRemoteStore()) {
                        setupAction = EventManager.ListenerSetupAction.REQUIRE_WATCH_CONNECTION_ONLY;
                    }
                } else {
                    listenersInfo = new EventManager.QueryListenersInfo();
                    eventManager.queries.put(query, listenersInfo);
                    setupAction = queryListener.listensToRemoteStore() ? EventManager.ListenerSetupAction.INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION : EventManager.ListenerSetupAction.INITIALIZE_LOCAL_LISTEN_ONLY;
                }
                // The listener joins the set only after the scan, so the scan sees earlier
                // listeners only.
                listenersInfo.listeners.add(queryListener);
                // The listener takes the manager's current online state before it may raise its
                // initial event.
                OnlineState onlineState = queryListener.onlineState = eventManager.onlineState;
                ViewSnapshot snapshot = queryListener.snapshot;
                boolean raisedEvent;
                if (snapshot != null && !queryListener.raisedInitialEvent && queryListener.shouldRaiseInitialEvent(snapshot, onlineState)) {
                    queryListener.raiseInitialEvent(queryListener.snapshot);
                    raisedEvent = true;
                } else {
                    raisedEvent = false;
                }
                // The assertion requires that this step raised no event; if the initial event was
                // raised above, it fails.
                Assert.hardAssert("onOnlineStateChanged() shouldn't raise an event for brand-new listeners.", !raisedEvent);
                ViewSnapshot currentSnapshot = listenersInfo.viewSnapshot;
                // When the query already has a view snapshot and the listener accepts it, a
                // snapshots-in-sync event follows.
                if (currentSnapshot != null && queryListener.onViewSnapshot(currentSnapshot)) {
                    eventManager.raiseSnapshotsInSyncEvent();
                }
                // The branches below compare the enum ordinal, so they depend on the declaration
                // order of ListenerSetupAction: 0 starts listening with true, 1 with false, 2
                // opens a remote listen, and any higher ordinal does nothing.
                int ordinal = setupAction.ordinal();
                SyncEngine syncEngine = eventManager.syncEngine;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        syncEngine.startListening(query, false);
                        return;
                    } else {
                        if (ordinal == 2) {
                            syncEngine.assertCallback("listenToRemoteStore");
                            // The query must already have a view in the sync engine; the target is
                            // then allocated in the local store before the remote store listens to
                            // it.
                            Assert.hardAssert("This is the first listen to query: %s", syncEngine.queryViews.containsKey(query), query);
                            TargetData targetData = syncEngine.localStore.allocateTarget(query.toTarget());
                            syncEngine.remoteStore.listen(targetData);
                            return;
                        }
                        return;
                    }
                }
                syncEngine.startListening(query, true);
                return;
            case 12:
                SyncEngine sessionSyncEngine = ((FirestoreSession) this.target).syncEngine;
                // A disabled network only logs a warning; the waiter is still registered and
                // completes once the network is enabled.
                if (!sessionSyncEngine.remoteStore.networkEnabled) {
                    Logger.warn("A", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.");
                }
                int batchId = sessionSyncEngine.localStore.mutationQueue.getHighestUnacknowledgedBatchId();
                TaskCompletionSource pendingWritesSource = (TaskCompletionSource) this.argument;
                // A batch id of -1 is taken as nothing pending, so the task completes at once with
                // a null result.
                if (batchId == -1) {
                    pendingWritesSource.setResult(null);
                    return;
                }
                // Waiters are grouped by batch id, and the list is created on first use; for
                // example two waits on batch 7 leave one list with both sources.
                HashMap callbacksByBatch = sessionSyncEngine.pendingWritesCallbacks;
                if (!callbacksByBatch.containsKey(batchId)) {
                    callbacksByBatch.put(batchId, new ArrayList());
                }
                ((List) callbacksByBatch.get(batchId)).add(pendingWritesSource);
                return;
            case 13:
                ((StreamStarter) this.target).start((Call.Listener) this.argument);
                return;
            case 14:
                SemaphoreExecutor semaphoreExecutor = (SemaphoreExecutor) this.target;
                ((Runnable) this.argument).run();
                semaphoreExecutor.semaphore.release();
                return;
            case 15:
                // Listeners that report completion are collected first and removed after the loop,
                // because removing from the HashSet while iterating it would break the iterator.
                HashSet completed = new HashSet();
                CameraControlImpl.SessionCallback sessionCallback = (CameraControlImpl.SessionCallback) this.target;
                HashSet listeners = sessionCallback.resultListeners;
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    CameraControlImpl.CaptureResultListener resultListener = (CameraControlImpl.CaptureResultListener) it.next();
                    if (resultListener.onCaptureResult((TotalCaptureResult) this.argument)) {
                        completed.add(resultListener);
                    }
                }
                if (!completed.isEmpty()) {
                    listeners.removeAll(completed);
                }
                return;
            // The surface is released before the texture it draws into.
            case 16:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.argument).release();
                return;
            case 17:
                // Hands the session request to the callback held in target.
                SessionRequest sessionRequest = (SessionRequest) this.argument;
                ((SessionRequest.Callback2) this.target).accept(sessionRequest);
                return;
            // Forwards the closed capture session to the wrapped state callback.
            case 18:
                ((CaptureSessionCompat.StateCallbackProxy) this.target).wrapped.onClosed((CameraCaptureSession) this.argument);
                return;
            // Forwards the closed camera device to the wrapped state callback.
            default:
                ((CameraDeviceCompat.StateCallbackProxy) this.target).wrapped.onClosed((CameraDevice) this.argument);
                return;
        }
    }

    // The first argument only selects this overload; it is not stored.
    public TargetArgumentRunnable(androidx.fragment.app.L_2 transitionImpl, View view, Rect rect) {
        // This overload always yields type 6, the view and rect action.
        this.type = 6;
        this.target = view;
        this.argument = rect;
    }
}
