/*
 * Runs one of many small actions that need two objects, chosen by an integer kind set at
 * construction, so one Runnable class serves camera control, capture callbacks, GL surface setup,
 * streams, messaging, window bars and use-case detaching. The first argument is usually the object
 * acted on and the second supplies data, a callback or a completer; each case casts both to the
 * types it expects. Several cases pass work onward by building further runnables, such as
 * ActionRunnable, CallbackRunnable or SwitchRunnable, and handing them to an executor or queue, so
 * their effects land later and on other threads. Kind 0 and ActionRunnable kind 0 share the
 * pendingCompleter field of the camera control state.
 */
package app.dispatch;

import futures.FutureAdapter;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.core.view.y_2;
import androidx.room.o_2;

import app.callbacks.CallbackRunnable;
import app.callbacks.CameraError;
import app.callbacks.CameraExceptions;
import app.callbacks.CameraSession;
import app.callbacks.ImageLogger;
import app.callbacks.PreviewUseCase;
import app.callbacks.Surfaces;
import app.callbacks.TaggedCallback;

import camera2.CameraController;
import camera.CameraUseCaseAdapter;
import camera2.SessionUpdateResolver;

import capture.CaptureCallbackHolder;
import capture.ImageCaptureState;
import capture.ImageProxyOwner;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.r_2;

import tasks.TaskCompletionSource;

import components.ResultCollector;

import dual.DualProcessor;
import dual.DualRenderer;
import dual.SurfaceReleaseTask;

import executors.GlExecutor;

import futures.FutureUtils;

import gl.GlChecks;

import iid.InstanceIdProvider;

import impl.ImageCaptureRequest;
import impl.LiveDataHolder;
import impl.UseCaseState;

import inject.ValueProvider;

import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;
import io.invertase.firebase.interfaces.NativeEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import processing.GlRenderer;
import processing.SurfaceProcessor;
import processing.SurfaceResultListener;

import remote.ChannelProvider;
import remote.HeaderFilter;
import remote.Stream;

import rpc.ChannelAction;

import shared.Metadata;
import shared.Preconditions;

import support.Backoff;
import support.Logger;

import threading.ThreadChecks;

import threads.ThreadConfig;

/**
 * All fields are final, so a queued instance always runs the same action on the same pair.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 17 have their own case; any other value reaches the default, which detaches use
     * cases from a camera.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FutureAdapter.Completer completer = (FutureAdapter.Completer) second;
                CameraControlState state = (CameraControlState) first;
                // An update is marked pending, and any completer still waiting from an earlier
                // update fails with the updated-with-new-options failure before the new one is
                // installed, so at most one caller waits at a time.
                state.updatePending = true;
                CameraExceptions.Failure failure = new CameraExceptions.Failure("Camera2CameraControl was updated with new options.");
                FutureAdapter.Completer<Void> previous = state.pendingCompleter;
                if (previous != null) {
                    previous.setException(failure);
                    state.pendingCompleter = null;
                }
                state.pendingCompleter = completer;
                // Only a started state requests the update now, with ActionRunnable kind 0 as
                // listener to complete the installed completer on the state's executor. When not
                // started, updatePending stays true and the completer keeps waiting.
                if (state.started) {
                    CameraController cameraControl = state.camera;
                    FutureUtils.nonCancelling(FutureAdapter.getFuture(new CallbackAdapter(cameraControl, 16)))
                            .addListener(new ActionRunnable(state, 0), state.executor);
                    state.updatePending = false;
                }
                return;
            }
            case 1:
                ReactNativeFirebaseEventEmitter.d((ReactNativeFirebaseEventEmitter) first, (NativeEvent) second);
                return;
            case 2:
                ((PreviewUseCase.SurfaceProvider) first).onSurfaceRequested((Surfaces) second);
                return;
            case 3: {
                ImageCaptureState captureState = ((ImageProxyOwner) first).captureState;
                // Must be called on the main thread, and an aborted capture skips everything.
                // Otherwise the capture future must already be done, or checkState fails with the
                // message, and the results go through CallbackRunnable kind 2 on the holder's
                // executor after the capture is marked complete.
                ThreadChecks.checkMainThread();
                if (!captureState.aborted) {
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()",
                            captureState.capture.future.isDone());
                    captureState.markComplete();
                    CaptureCallbackHolder holder = captureState.callbackHolder;
                    Executor executor = holder.getExecutor();
                    CameraSession.Results results = (CameraSession.Results) second;
                    executor.execute(new CallbackRunnable(2, holder, results));
                }
                return;
            }
            case 4: {
                CaptureCallbackHolder holder = (CaptureCallbackHolder) first;
                // After validation a missing callback raises IllegalStateException; requireNonNull
                // checks the value from a second getCallback call before onError receives the
                // error.
                holder.validate();
                if (holder.getCallback() == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                CameraSession.Callback callback = holder.getCallback();
                Objects.requireNonNull(callback);
                callback.onError((CameraError) second);
                return;
            }
            case 5: {
                ImageCaptureRequest surface = (ImageCaptureRequest) first;
                String stackTrace = (String) second;
                try {
                    // Blocks until the termination future completes. On success the global used
                    // count drops by one and is logged with the total; for example used 3 of total
                    // 5 becomes 2 of 5. If get throws, the error is logged with the captured stack
                    // trace and rethrown as IllegalArgumentException with the closed flag and use
                    // count read under the surface lock.
                    surface.terminationFuture.get();
                    surface.printGlobalCounts(ImageCaptureRequest.USED_COUNT.decrementAndGet(),
                            ImageCaptureRequest.TOTAL_COUNT.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    ImageLogger.error("DeferrableSurface",
                            "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    synchronized (surface.lock) {
                        Object[] args = new Object[3];
                        Boolean closed = surface.closed;
                        int useCount = surface.useCount;
                        args[0] = surface;
                        args[1] = closed;
                        args[2] = useCount;
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                args);
                        throw new IllegalArgumentException(message, e);
                    }
                }
            }
            case 6: {
                LiveDataHolder.Result result = (LiveDataHolder.Result) ((LiveDataHolder) first).liveData.getValue();
                FutureAdapter.Completer completer = (FutureAdapter.Completer) second;
                // A live data with no value yet fails the completer; otherwise the completer gets
                // the value held in the result, which may itself be null.
                if (result == null) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completer.set(result.value);
                }
                return;
            }
            case 7: {
                ResultCollector collector = (ResultCollector) first;
                ValueProvider provider = (ValueProvider) second;
                // Under the collector's monitor, a null resolved list queues the provider in
                // pending; once resolved, the provider's value is fetched at once and added. The
                // block makes the check and the add one step for any other code locking the
                // collector.
                synchronized (collector) {
                    if (collector.resolved == null) {
                        collector.pending.add(provider);
                    } else {
                        collector.resolved.add(provider.get());
                    }
                }
                return;
            }
            case 8: {
                ThreadConfig config = (ThreadConfig) first;
                // The configured priority and, when present, the StrictMode policy are applied to
                // the current thread before the task runs, and neither is restored afterwards.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) second).run();
                return;
            }
            case 9: {
                SurfaceProcessor processor = (SurfaceProcessor) first;
                // The input is counted first; the renderer must then be initialized and the call
                // made on its GL thread, or the checks fail, before a SurfaceTexture is built over
                // the renderer's texture id.
                processor.inputCount++;
                GlRenderer renderer = processor.renderer;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkThread(renderer.glThread);
                int textureId = renderer.textureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                Surfaces request = (Surfaces) second;
                Size resolution = request.resolution;
                // The buffer size follows the requested resolution, for example 1920 by 1080.
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(texture);
                TaggedCallback infoListener = new TaggedCallback(processor, request);
                GlExecutor executor = processor.executor;
                // Info updates and the surface result are both delivered on the processor's GL
                // executor, and new frames reach the processor on its handler.
                request.setInfoListener(executor, infoListener);
                request.provideSurface(surface, executor, new SurfaceResultListener(processor, request, texture, surface));
                texture.setOnFrameAvailableListener(processor, processor.handler);
                return;
            }
            case 10: {
                DualProcessor processor = (DualProcessor) first;
                processor.inputCount++;
                Surfaces request = (Surfaces) second;
                DualRenderer renderer = processor.renderer;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkThread(renderer.glThread);
                boolean primary = request.primary;
                // The request's primary flag picks which of the two renderer textures backs the
                // new surface and which processor field keeps it.
                int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                Size resolution = request.resolution;
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(texture);
                SurfaceReleaseTask releaseTask = new SurfaceReleaseTask(processor, texture, surface);
                request.provideSurface(surface, processor.executor, releaseTask);
                // Only the secondary texture gets the frame listener, so frames on the primary
                // texture do not call the processor directly.
                if (primary) {
                    processor.primaryTexture = texture;
                } else {
                    processor.secondaryTexture = texture;
                    texture.setOnFrameAvailableListener(processor, processor.handler);
                }
                return;
            }
            case 11: {
                Activity activity = (Activity) first;
                View decorView = activity.getWindow().getDecorView();
                Window window = activity.getWindow();
                y_2 keyboardController = new y_2(decorView);
                // The controller type depends on the SDK level, split as 35 and up, 30 to 34, 26
                // to 29 and below 26; the flag is true only when second equals dark exactly, and
                // equals is case sensitive.
                int sdk = Build.VERSION.SDK_INT;
                // "dark" selects the light-appearance bars
                (sdk >= 35 ? new androidx.core.view.Y_2.f_2(window, keyboardController)
                        : sdk >= 30 ? new androidx.core.view.Y_2.d_2(window, keyboardController)
                        : sdk >= 26 ? new androidx.core.view.Y_2.c_2(window, keyboardController)
                        : new androidx.core.view.Y_2.b_2(window, keyboardController)).d(((String) second).equals("dark"));
                return;
            }
            case 12: {
                Runnable command = (Runnable) first;
                o_2 executor = (o_2) second;
                try {
                    // The follow-up call on the second object is in finally, so it runs even when
                    // the command throws.
                    command.run();
                } finally {
                    executor.a();
                }
                return;
            }
            case 13: {
                TaskCompletionSource completion = (TaskCompletionSource) second;
                FirebaseMessaging messaging = (FirebaseMessaging) first;
                // A completed token deletion resolves the task with null; any exception from the
                // steps in this block fails the task instead.
                try {
                    InstanceIdProvider instanceId = messaging.b;
                    r_2.b(messaging.a);
                    instanceId.deleteToken();
                    completion.setResult(null);
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }
            case 14: {
                Stream.Listener listener = (Stream.Listener) first;
                // Header names and values are gathered only when debug logging is on.
                if (Logger.isDebugEnabled()) {
                    HashMap loggedHeaders = new HashMap<>();
                    Metadata headers = (Metadata) second;
                    Set headerNames;
                    if (headers.size == 0) {
                        headerNames = Collections.EMPTY_SET;
                    } else {
                        int size = headers.size;
                        HashSet names = new HashSet<>(size);
                        // Header names are raw bytes; the String constructor with high byte 0
                        // turns each byte into one char, so ASCII names come through unchanged.
                        for (int i = 0; i < headers.size; i++) {
                            byte[] bytes = headers.name(i);
                            names.add(new String(bytes, 0));
                        }
                        headerNames = Collections.unmodifiableSet(names);
                    }
                    for (String key : (Set<String>) headerNames) {
                        // Names are lowercased with a fixed locale before the lookup; only
                        // matching headers are copied, their values read through the ASCII
                        // marshaller, and nothing is logged when none match.
                        if (HeaderFilter.LOGGED_HEADERS.contains(key.toLowerCase(Locale.ENGLISH))) {
                            Metadata.AsciiMarshaller marshaller = Metadata.ASCII_STRING_MARSHALLER;
                            loggedHeaders.put(key, (String) headers.get(new Metadata.AsciiKey<>(key, marshaller)));
                        }
                    }
                    if (!loggedHeaders.isEmpty()) {
                        Object[] args = new Object[2];
                        Stream stream = listener.this$0;
                        String simpleName = stream.getClass().getSimpleName();
                        args[0] = System.identityHashCode(stream);
                        args[1] = loggedHeaders;
                        Logger.debug(simpleName, "(%x) Stream received headers: %s", args);
                    }
                }
                return;
            }
            case 15: {
                ChannelProvider provider = (ChannelProvider) first;
                Logger.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                // Any running connectivity timer is cancelled and cleared before CallbackRunnable
                // kind 17 is queued with the pending action, so the channel reset itself runs on
                // the worker queue, not here.
                if (provider.connectivityTimer != null) {
                    Logger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    provider.connectivityTimer.cancel();
                    provider.connectivityTimer = null;
                }
                ChannelAction.Pending pending = (ChannelAction.Pending) second;
                CallbackRunnable reset = new CallbackRunnable(17, provider, pending);
                provider.workerQueue.enqueue(reset);
                return;
            }
            case 16: {
                Backoff backoff = (Backoff) first;
                // The attempt time is stored in epoch milliseconds before the task runs, so it
                // marks the start of the attempt and is set even when the task throws.
                backoff.lastAttemptTime = new Date().getTime();
                ((Runnable) second).run();
                return;
            }
            case 17: {
                CameraController controller = (CameraController) first;
                // The given completer follows the future of the session update matching the id
                // just submitted.
                long updateId = controller.submitSessionUpdate();
                FutureUtils.propagate(FutureAdapter.getFuture(new SessionUpdateResolver(controller, updateId)),
                        (FutureAdapter.Completer) second);
                return;
            }
            default: {
                CameraUseCaseAdapter camera = (CameraUseCaseAdapter) first;
                ArrayList useCases = (ArrayList) second;
                ArrayList<String> detached = new ArrayList<>();
                boolean previewDetached = false;
                // Only use cases still attached are removed from attach info and reported; ids
                // already detached are ignored, so a list with none attached ends the run with no
                // change.
                for (CameraUseCaseAdapter.UseCaseInfo info : (ArrayList<CameraUseCaseAdapter.UseCaseInfo>) useCases) {
                    if (camera.attachState.isAttached(info.getId())) {
                        UseCaseState attachState = camera.attachState;
                        String id = info.getId();
                        attachState.attachInfo.remove(id);
                        detached.add(info.getId());
                        if (info.getUseCaseType() == PreviewUseCase.class) {
                            previewDetached = true;
                        }
                    }
                }
                if (!detached.isEmpty()) {
                    camera.debugLog("Use cases [" + TextUtils.join(", ", detached) + "] now DETACHED for camera", null);
                    if (previewDetached) {
                        // The preview target is cleared only when a preview use case was among
                        // those detached.
                        camera.cameraControl.previewController.previewTarget = null;
                    }
                    camera.notifyUseCasesDetached();
                    // With no active attached configs the activity tracker is marked inactive;
                    // otherwise the active state is recomputed.
                    if (camera.attachState.activeAndAttachedConfigs().isEmpty()) {
                        camera.cameraControl.activityTracker.active = false;
                    } else {
                        camera.refreshActiveState();
                    }
                    // When nothing remains attached, the control is reset and disabled and the
                    // camera closes by state; when some remain, session config and metering are
                    // refreshed and a capture session opens only if the camera is OPENED.
                    if (camera.attachState.attachedConfigs().isEmpty()) {
                        camera.cameraControl.resetState();
                        camera.refreshMeteringRepeating();
                        camera.cameraControl.setEnabled(false);
                        camera.configured = camera.computeConfigured();
                        camera.debugLog("Closing camera.", null);
                        int ordinal = camera.state.ordinal();
                        CameraUseCaseAdapter.State closing = CameraUseCaseAdapter.State.CLOSING;
                        // The branch is chosen by the state's ordinal; any ordinal not listed only
                        // logs that close was ignored.
                        switch (ordinal) {
                            case 3:
                                // No open device may remain before the state returns to
                                // INITIALIZED.
                                Preconditions.checkState(null, camera.cameraDevice == null);
                                camera.setState(CameraUseCaseAdapter.State.INITIALIZED);
                                break;
                            case 5:
                            case 6:
                            case 7: {
                                // Closing finishes now if the callback cancelled a scheduled
                                // reopen, or if a scheduler task exists that is not yet cancelled;
                                // the scheduler is cancelled and CLOSING set either way, and
                                // finishing requires no pending releases.
                                boolean finishNow = true;
                                if (!camera.stateCallback.cancelScheduledReopen()) {
                                    CameraUseCaseAdapter.ReopenScheduler.Task task = camera.reopenScheduler.task;
                                    if (task == null || task.cancelled.get()) {
                                        finishNow = false;
                                    }
                                }
                                camera.reopenScheduler.cancel();
                                camera.setState(closing);
                                if (finishNow) {
                                    Preconditions.checkState(null, camera.pendingReleases.isEmpty());
                                    camera.finishClosing();
                                }
                                break;
                            }
                            case 8:
                            case 9:
                                // These states go to CLOSING and close the device.
                                camera.setState(closing);
                                camera.closeDevice();
                                break;
                            default:
                                camera.debugLog("close() ignored due to being in state: " + camera.state, null);
                                break;
                        }
                    } else {
                        camera.refreshSessionConfig();
                        camera.refreshMeteringRepeating();
                        if (camera.state == CameraUseCaseAdapter.State.OPENED) {
                            camera.openCaptureSession();
                        }
                    }
                }
                return;
            }
        }
    }
}
