/*
 * Runs one of many unrelated small actions on a single target object, chosen by an integer kind
 * fixed at construction, so one Runnable class can be posted to executors, handlers or future
 * listeners for all of them. Each case casts target to the type its kind expects, so a mismatched
 * pair fails with a ClassCastException only when run, not when built. The cases share no state
 * with each other; each reads and writes fields of its own target. Kind 0 pairs with
 * DispatchRunnable kind 0, which installs the completer that this case later completes.
 */
package app.dispatch;

import futures.FutureAdapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;

import animation.AnimationDrawable;
import animation.AnimationView;

import app.callbacks.Surfaces;

import background.ContextTask;

import camera.CameraUseCaseAdapter;
import camera2.CaptureSessionImpl;
import camera2.PendingRequests;
import camera2.SessionRegistry;

import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import compat.ActivityRecreator;
import compat.StartRecreateTask;
import compat.UnregisterCallbacksTask;

import events.BatchDispatcher;
import events.BatchListener;

import impl.ImageCaptureRequest;

import io.invertase.googlemobileads.l_2;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import layout.MeasuredLayout;

import lifecycle.CameraLifecycle;

import network.NetworkMonitor;

import processing.ProcessorNode;

import remote.Stream;
import remote.StreamState;

import render.Renderable;

import shared.Preconditions;

import local.LocalStore;

import support.Logger;
import support.TimeoutConfig;

import tasks.SwitchRunnable;

import tracing.Systrace;

import watch.Watcher;

/**
 * Kind and target are final, so an instance can be run more than once and repeats the same action
 * on the same object each time.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Values 0 to 23 have their own case; any other value, negative ones included, falls to the
     * default, which treats target as a CameraLifecycle.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraControlState state = (CameraControlState) target;
                // Completes the waiting completer at most once; clearing the field afterwards
                // means a later run finds null and does nothing.
                FutureAdapter.Completer<Void> completer = state.pendingCompleter;
                if (completer != null) {
                    completer.set(null);
                    state.pendingCompleter = null;
                }
                return;
            }
            case 1:
                ((androidx.camera.core.f_2) target).b();
                return;
            case 2:
                // The raised priority stays on the calling thread after the wrapped task returns,
                // because it is never restored here.
                android.os.Process.setThreadPriority(-16);
                ((Runnable) target).run();
                return;
            case 3:
                ((FutureAdapter.Completer) target).set(null);
                return;
            case 4: {
                NetworkMonitor networkMonitor = (NetworkMonitor) target;
                try {
                    // Capabilities for the stored network are fetched first so that updateState
                    // works from the new value; a SecurityException skips both steps.
                    networkMonitor.capabilities = networkMonitor.connectivityManager.getNetworkCapabilities(networkMonitor.network);
                    networkMonitor.updateState();
                } catch (SecurityException e) {
                    // without the permission the last known state is kept
                }
                return;
            }
            case 5:
                ((Surfaces) target).decline();
                return;
            case 6:
                ((ProcessorNode.Output) target).close();
                return;
            case 7:
                ((ImageCaptureRequest) target).release();
                return;
            case 8: {
                View measuredLayout = (MeasuredLayout) target;
                // Forces a measure pass using the view's current size as exact specs, then lays it
                // out at its current bounds, so geometry is unchanged; for example a 300 by 200
                // view is measured as exactly 300 by 200.
                measuredLayout.measure(View.MeasureSpec.makeMeasureSpec(measuredLayout.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(measuredLayout.getHeight(), View.MeasureSpec.EXACTLY));
                measuredLayout.layout(measuredLayout.getLeft(), measuredLayout.getTop(), measuredLayout.getRight(), measuredLayout.getBottom());
                return;
            }
            case 9:
                ((Renderable) target).refresh();
                return;
            case 10:
                RNGestureHandlerModule.a((RNGestureHandlerModule) target);
                return;
            case 11: {
                BatchDispatcher batchDispatcher = (BatchDispatcher) target;
                // The scheduled flag is cleared before any listener runs, so it is already false
                // while the listeners execute.
                batchDispatcher.dispatchScheduled = false;
                Systrace.beginSection("BatchEventDispatchedListeners");
                // The trace section is closed in finally, so a throwing listener still ends it,
                // though the listeners after it are skipped.
                try {
                    Iterator<BatchListener> it = batchDispatcher.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onBatchEventDispatched();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 12:
                CatalystInstanceImpl.e((CatalystInstanceImpl) target);
                return;
            case 13: {
                View adView = (l_2) target;
                // Same forced measure and layout as kind 8, applied to a different view type.
                adView.measure(View.MeasureSpec.makeMeasureSpec(adView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(adView.getHeight(), View.MeasureSpec.EXACTLY));
                adView.layout(adView.getLeft(), adView.getTop(), adView.getRight(), adView.getBottom());
                return;
            }
            case 14:
                MessageQueueThreadImpl.Companion.a((SimpleSettableFuture) target);
                return;
            case 15:
                // Each run builds a new executor with zero core threads, at most one thread and
                // zero keep-alive, and hands it ContextTask kind 17; its single worker exits as
                // soon as the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new ContextTask((Context) target, 17));
                return;
            case 16:
                ((LocalStore) target).thread.start();
                return;
            case 17:
                ((Watcher) target).setEnabled(false);
                return;
            case 18: {
                Object[] args = new Object[1];
                // The listener reaches its enclosing stream through its outer reference.
                Stream stream = ((Stream.Listener) target).this$0;
                String simpleName = stream.getClass().getSimpleName();
                // The identity hash is printed as hex by %x, so log lines from the same stream
                // instance can be matched.
                args[0] = System.identityHashCode(stream);
                Logger.debug(simpleName, "(%x) Stream is open", args);
                stream.state = StreamState.Open;
                stream.backoff.reset();
                // A health check is scheduled only when none is held, so repeated open events do
                // not stack timers.
                if (stream.healthCheck == null) {
                    SwitchRunnable healthCheck = new SwitchRunnable(stream, 23);
                    long delay = Stream.HEALTH_CHECK_DELAY_MS;
                    TimeoutConfig.Key timerId = TimeoutConfig.Key.HEALTH_CHECK_TIMEOUT;
                    // Keeping the handle returned by the worker queue makes the null check above
                    // see the scheduled check on later runs.
                    stream.healthCheck = stream.workerQueue.enqueueAfterDelay(timerId, delay, healthCheck);
                }
                return;
            }
            case 19: {
                CameraUseCaseAdapter.StateCallback.Reopen reopen = (CameraUseCaseAdapter.StateCallback.Reopen) target;
                // A cancelled reopen does nothing. Otherwise the camera must be in one of the two
                // reopening states, or checkState fails; a normal open is tried while the callback
                // still allows retries, and a forced open when it does not.
                if (!reopen.cancelled) {
                    Preconditions.checkState(null,
                            reopen.this$1.this$0.state == CameraUseCaseAdapter.State.REOPENING
                                    || reopen.this$1.this$0.state == CameraUseCaseAdapter.State.REOPENING_QUIRK);
                    if (reopen.this$1.canRetry()) {
                        reopen.this$1.this$0.tryOpen(true);
                    } else {
                        reopen.this$1.this$0.tryForceOpen(true);
                    }
                }
                return;
            }
            case 20: {
                PendingRequests pendingRequests = (PendingRequests) target;
                // The batch is processed and cleared while holding the lock; the clear sits in
                // finally, so a throwing process call still empties the list and the same requests
                // are not handled again.
                synchronized (pendingRequests.lock) {
                    if (!pendingRequests.requests.isEmpty()) {
                        try {
                            pendingRequests.process(pendingRequests.requests);
                        } finally {
                            pendingRequests.requests.clear();
                        }
                    }
                }
                return;
            }
            case 21: {
                CaptureSessionImpl captureSessionImpl = (CaptureSessionImpl) target;
                // The session must have been opened, or checkNotNull fails; it is added to the
                // registry's closing set under the registry lock before the platform session is
                // closed, and SwitchRunnable kind 26 then follows up on the session executor.
                captureSessionImpl.debugLog("Session call super.close()");
                Preconditions.checkNotNull(captureSessionImpl.sessionCompat, "Need to call openCaptureSession before using this API.");
                SessionRegistry sessionRegistry = captureSessionImpl.registry;
                synchronized (sessionRegistry.lock) {
                    sessionRegistry.closingSessions.add(captureSessionImpl);
                }
                captureSessionImpl.sessionCompat.impl.session.close();
                captureSessionImpl.executor.execute(new SwitchRunnable(captureSessionImpl, 26));
                return;
            }
            case 22: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // On SDK 26 and 27 a reflective relaunch method is required, while older
                        // releases call recreate inside the hook instead; in both cases a stop
                        // method must have been found, or control drops to the plain recreate
                        // below.
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method relaunchMethod = ActivityRecreator.relaunchMethod;
                        if ((!needsRelaunch || relaunchMethod != null)
                                && (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopFallbackMethod != null)) {
                            try {
                                // If either the token or the main thread read through reflection
                                // is null, the reflective path is skipped and the plain recreate
                                // at the end runs.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        // The hook is registered and the start task posted before
                                        // the relaunch or recreate; the unregister task is posted
                                        // in finally, so the callbacks are queued for removal
                                        // whether or not the call throws.
                                        ActivityRecreator.LifecycleHook lifecycleHook = new ActivityRecreator.LifecycleHook(activity);
                                        application.registerActivityLifecycleCallbacks(lifecycleHook);
                                        Handler mainHandler = ActivityRecreator.mainHandler;
                                        mainHandler.post(new StartRecreateTask(lifecycleHook, token));
                                        try {
                                            if (needsRelaunch) {
                                                // The argument list must match the reflected
                                                // method's parameters, or invoke throws and the
                                                // catch below leads to the plain recreate.
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            mainHandler.post(new UnregisterCallbacksTask(application, lifecycleHook));
                                        }
                                        // A completed reflective path returns here and skips the
                                        // plain recreate.
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                                // any reflective failure falls back to a plain recreate
                            }
                        }
                        // Reached when reflective members or fields are missing or anything above
                        // threw; if the throw came from the relaunch or recreate call itself,
                        // recreate runs again here.
                        activity.recreate();
                    }
                }
                return;
            }
            case 23: {
                AnimationView animationView = (AnimationView) target;
                // Detached views are skipped entirely. An attached one stops resuming on reattach,
                // records the play action, drops queued drawable tasks, cancels the animator,
                // clears the visible action only when hidden, and rewinds to progress 0.
                if (animationView.isAttachedToWindow()) {
                    animationView.playingWhenDetached = false;
                    animationView.userActions.add(AnimationView.Flag.PLAY_OPTION);
                    AnimationDrawable animationDrawable = animationView.drawable;
                    animationDrawable.pendingTasks.clear();
                    animationDrawable.animator.cancel();
                    if (!animationDrawable.isVisible()) {
                        animationDrawable.visibleAction = AnimationDrawable.State.NONE;
                    }
                    animationView.setProgress(0.0F);
                }
                return;
            }
            default:
                ((CameraLifecycle) target).shutdown();
                return;
        }
    }
}
