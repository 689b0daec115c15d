/*
 * Runs one of many small deferred actions, chosen by an integer kind, against a stored target and
 * argument. Each case casts both objects to the types that kind expects, so a mismatched pairing
 * fails with ClassCastException only when run() executes. The actions include releasing images,
 * resolving or clearing future completers, forwarding camera session and device callbacks, handing
 * surfaces to a video encoder session, clearing local store data and restarting network streams.
 * Kind 19 can itself queue a kind 10 dispatcher on the encoder session's callback executor, so the
 * two work as a pair.
 */
package app.callbacks;

import cameracore.SessionRequest;

import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.modules.blob.BlobCollector;
import com.facebook.react.modules.blob.BlobModule;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Objects;

public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 27 have their own case, and any other value,
     * including negatives, falls to the device-disconnect forward.
     */
    public final int kind;
    /**
     * Both objects are untyped; their real types depend entirely on kind, and an argument may be
     * null only where a case checks for it.
     */
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.camera.core.f_2 image = (androidx.camera.core.f_2) this.target;
                image.b();
                androidx.camera.core.f_2 cropped = (androidx.camera.core.f_2) this.argument;
                // The second object is optional here: b() is called on it only when it is present.
                if (cropped != null) {
                    cropped.b();
                }
                return;
            }
            case 1: {
                BlobCollector.a((ReactApplicationContext) this.target, (BlobModule) this.argument);
                return;
            }
            case 2: {
                imaging.BitmapReceiver receiver = ((imaging.ImageProxyOwner) this.target).receiver;
                // getClass() throws NullPointerException when the receiver is null, before the
                // main-thread check runs.
                receiver.getClass();
                threading.ThreadChecks.checkMainThread();
                // The bitmap is handed to the sink's executor only while the receiver is not
                // released, so a receiver released after this task was queued drops the frame.
                if (!receiver.released) {
                    imaging.BitmapSink sink = receiver.sink;
                    Bitmap bitmap = (Bitmap) this.argument;
                    sink.executor().execute(new jobs.Job(1, sink, bitmap));
                }
                return;
            }
            case 3: {
                frames.FrameSource.Listener listener = ((frames.ListenerFactory) this.argument).create();
                com.facebook.react.modules.core.a_2 choreographer = (com.facebook.react.modules.core.a_2) this.target;
                choreographer.a = listener;
                return;
            }
            case 4: {
                cameracore.CameraRepository repository = (cameracore.CameraRepository) this.target;
                cameracore.CameraUnit camera = (cameracore.CameraUnit) this.argument;
                // When the last releasing camera is removed, the deinit completer is resolved with
                // null and both fields are cleared. getClass() throws if no completer was attached
                // before the last camera went away.
                synchronized (repository.lock) {
                    repository.releasingCameras.remove(camera);
                    if (repository.releasingCameras.isEmpty()) {
                        repository.deinitCompleter.getClass();
                        repository.deinitCompleter.set(null);
                        repository.deinitCompleter = null;
                        repository.deinitFuture = null;
                    }
                }
                return;
            }
            case 5: {
                cameracore.StateRelay.Subscriber subscriber = (cameracore.StateRelay.Subscriber) this.target;
                // The update reaches the observer only while the subscriber's active flag is set,
                // so a subscriber switched off after queuing gets nothing.
                if (subscriber.active.get()) {
                    cameracore.StateRelay.Update update = (cameracore.StateRelay.Update) this.argument;
                    update.getClass();
                    cameracore.CameraUnit.State state = update.state;
                    subscriber.observer.onUpdate(state);
                }
                return;
            }
            case 6: {
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            }
            case 7: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                listenable.ListenableResult innerFuture = (listenable.ListenableResult) this.argument;
                // Both branches run while holding the monitor of c. Either a fresh result object
                // is set on the future, or the future is chained to the inner future, never both.
                synchronized (worker.c) {
                    if (worker.d) {
                        workfutures.ResultFuture<androidx.work.i_2.a_2> future = worker.e;
                        future.set(new androidx.work.i_2.a_2.b_2());
                    } else {
                        worker.e.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 8: {
                app.notifee.core.database.a_2.c((app.notifee.core.database.a_2) this.target, (store.Record) this.argument);
                return;
            }
            case 9: {
                video.CaptureStrategy currentStrategy = (video.CaptureStrategy) this.target;
                // getClass() makes a null strategy throw before either list is touched. The
                // strategy is then removed from both the capture config callbacks and the session
                // callbacks, so it stays in neither.
                currentStrategy.getClass();
                SessionRequest.BaseBuilder builder = (SessionRequest.Builder) this.argument;
                builder.captureConfig.callbacks.remove(currentStrategy);
                builder.sessionCallbacks.remove(currentStrategy);
                return;
            }
            case 10: {
                imaging.SurfaceBinding surfaceBinding = ((video.EncoderSession) this.target).surfaceBinding;
                Surface surface = (Surface) this.argument;
                ((video.SurfaceSink) surfaceBinding.target).setSurface(surface);
                return;
            }
            case 11: {
                androidx.fragment.app.g_2.b_2 transitionInfo = (androidx.fragment.app.g_2.c_2) this.target;
                androidx.fragment.app.P_2.b_2 operation = (androidx.fragment.app.P_2.b_2) this.argument;
                transitionInfo.a();
                if (androidx.fragment.app.x_2.J(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            case 12: {
                audio.AudioInput audioInput = (audio.AudioInput) this.target;
                // Ordinals 0 and 1 install the new provider only when it differs by identity from
                // the current one. Ordinal 2 throws because the source is released, and any other
                // ordinal does nothing.
                switch (audioInput.state.ordinal()) {
                    case 0:
                    case 1:
                        encoding.EncoderInput.BufferProvider currentProvider = audioInput.bufferProvider;
                        encoding.EncoderInput.BufferProvider newProvider = (encoding.EncoderInput.BufferProvider) this.argument;
                        if (currentProvider != newProvider) {
                            audioInput.setBufferProvider(newProvider);
                        }
                        break;
                    case 2:
                        throw new AssertionError("AudioSource is released");
                }
                return;
            }
            case 13: {
                View animationTargetView = (View) this.argument;
                SurfaceMountingManager surfaceMountingManager = (SurfaceMountingManager) this.target;
                SurfaceMountingManager.b(surfaceMountingManager, animationTargetView);
                return;
            }
            case 14: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                tasks.TaskCompletionSource completionSource = (tasks.TaskCompletionSource) this.argument;
                try {
                    com.google.firebase.messaging.o_2 connection = firebaseMessaging.d;
                    connection.getClass();
                    Bundle options = new Bundle();
                    // The request carries delete=1 with scope "*", and the task is awaited on this
                    // thread before the local entry is removed.
                    options.putString("delete", "1");
                    String senderId = com.google.firebase.messaging.r_2.b(connection.a);
                    tasks.TaskImpl task = connection.a(connection.c(senderId, options, "*"));
                    tasks.TaskWaiter.await(task);
                    com.google.firebase.messaging.D_2 metadataStore = FirebaseMessaging.d(firebaseMessaging.c);
                    String subtype = firebaseMessaging.e();
                    String token = com.google.firebase.messaging.r_2.b(firebaseMessaging.a);
                    synchronized (metadataStore) {
                        String key = com.google.firebase.messaging.D_2.a(subtype, token);
                        SharedPreferences prefs = metadataStore.a;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove(key);
                        // commit() writes synchronously while the metadata store's monitor is
                        // still held, so the removal is done before the completion source is
                        // resolved.
                        editor.commit();
                    }
                    completionSource.complete(null);
                } catch (Exception e) {
                    // Any exception from the request, the wait or the preference edit fails the
                    // completion source instead of escaping run().
                    completionSource.fail(e);
                }
                return;
            }
            case 15: {
                ((backnav.BackDispatcher) this.target).addObserverForBackInvoker((backnav.BackCallback) this.argument);
                return;
            }
            case 16: {
                ((encoding.MediaEncoder) this.target).pendingCompleters.remove((futures.FutureAdapter.Completer) this.argument);
                return;
            }
            case 17: {
                encoding.MediaEncoder.ByteBufferInput input = (encoding.MediaEncoder.ByteBufferInput) this.target;
                buffers.BufferPool.Entry inputBuffer = input.inputBuffer;
                ((futures.FutureAdapter.Completer) this.argument).set(inputBuffer);
                return;
            }
            case 18: {
                encoding.MediaEncoder encoder = ((encoding.MediaEncoder.CodecCallback) this.target).this$0;
                int current = encoder.state.ordinal();
                // Codec errors are reported only in ordinals 1 through 6, with code 1 and the
                // exception's message. Ordinals 0, 7 and 8 ignore them, and any ordinal above 8
                // throws.
                switch (current) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        MediaCodec.CodecException e = (MediaCodec.CodecException) this.argument;
                        encoder.handleError(e.getMessage(), 1, e);
                        break;
                    default:
                        throw new IllegalStateException("Unknown state: " + encoder.state);
                }
                return;
            }
            case 19: {
                holders.ArgumentTriple arguments = (holders.ArgumentTriple) this.target;
                Surface surface = (Surface) this.argument;
                video.EncoderSession encoderSession = (video.EncoderSession) arguments.first;
                futures.FutureAdapter.Completer completer = (futures.FutureAdapter.Completer) arguments.second;
                // Ordinal 1 is the only state that provides the surface. If the request in
                // arguments.third was already serviced, the completer gets null and the session
                // terminates. Otherwise the surface is stored, provided with a close listener, the
                // state becomes READY and the completer receives readyResult. Ordinals 0, 2 and 4
                // only log and resolve the completer with null.
                switch (encoderSession.state.ordinal()) {
                    case 0: {
                        ImageLogger.debug("VideoEncoderSession", "Not provide surface in " + encoderSession.state);
                        completer.set(null);
                        return;
                    }
                    case 1: {
                        SurfaceOrder surfaceRequest = (SurfaceOrder) arguments.third;
                        if (surfaceRequest.isServiced()) {
                            ImageLogger.debug("VideoEncoderSession", "Not provide surface, " + Objects.toString(surfaceRequest, "EMPTY") + " is already serviced.");
                            completer.set(null);
                            encoderSession.terminate();
                        } else {
                            encoderSession.activeSurface = surface;
                            ImageLogger.debug("VideoEncoderSession", "provide surface: " + surface);
                            imaging.SurfaceCloseListener listener = new imaging.SurfaceCloseListener(encoderSession, 1);
                            surfaceRequest.provideSurface(surface, encoderSession.executor, listener);
                            encoderSession.state = video.EncoderSession.State.READY;
                            completer.set(encoderSession.readyResult);
                        }
                        return;
                    }
                    case 2: {
                        ImageLogger.debug("VideoEncoderSession", "Not provide surface in " + encoderSession.state);
                        completer.set(null);
                        return;
                    }
                    case 3: {
                        // In ordinal 3 the new surface is forwarded through a kind 10 dispatcher
                        // only when both a surface binding and a callback executor exist; the
                        // warning is logged either way.
                        if (encoderSession.surfaceBinding != null) {
                            executors.SequentialExecutor exec = encoderSession.callbackExecutor;
                            if (exec != null) {
                                exec.execute(new RunnableDispatcher(10, encoderSession, surface));
                            }
                        }
                        ImageLogger.warn("VideoEncoderSession", "Surface is updated in READY state: " + surface);
                        return;
                    }
                    case 4: {
                        ImageLogger.debug("VideoEncoderSession", "Not provide surface in " + encoderSession.state);
                        completer.set(null);
                        return;
                    }
                }
                // Reached for any state ordinal above 4, since those fall out of the switch
                // without returning.
                throw new IllegalStateException("State " + encoderSession.state + " is not handled");
            }
            case 20: {
                Runnable task = (Runnable) this.argument;
                serial.SerialRunner.Step step = (serial.SerialRunner.Step) this.target;
                try {
                    task.run();
                } finally {
                    step.scheduleNext();
                }
                return;
            }
            case 21: {
                ((loading.RequestTracker) this.target).handle((results.LoadResult) this.argument);
                return;
            }
            case 22: {
                tasks.TaskCompletionSource taskCompletionSource = (tasks.TaskCompletionSource) this.argument;
                FirebaseFirestore firestore = (FirebaseFirestore) this.target;
                try {
                    // Clearing errors of the caught type fail the completion source; other
                    // exceptions escape run().
                    local.LocalStorage.clear(firestore.b, firestore.c, firestore.d);
                    taskCompletionSource.complete(null);
                } catch (com.google.firebase.firestore.f_2 e) {
                    taskCompletionSource.fail(e);
                }
                return;
            }
            case 23: {
                remote.RemoteSync remoteSync = (remote.RemoteSync) this.target;
                remoteSync.getClass();
                // The reachability change is not handled here; it is wrapped as a job and enqueued
                // on the sync's queue, where kind 24-style handling can run in order.
                jobs.Job task = new jobs.Job(14, remoteSync, (remote.Reachability) this.argument);
                remoteSync.queue.enqueue(task);
                return;
            }
            case 24: {
                remote.RemoteSync remoteSync = (remote.RemoteSync) target;
                remoteSync.getClass();
                remote.Reachability status = (remote.Reachability) argument;
                boolean isReachable = status.equals(remote.Reachability.REACHABLE);
                remote.OnlineStateTracker onlineState = remoteSync.onlineTracker;
                // Returns early when the status agrees with the tracked state (reachable and
                // ONLINE, or unreachable and OFFLINE), or when streams are not active. For
                // example, reachable while the tracker says OFFLINE restarts the streams, and so
                // does unreachable while ONLINE. Any status that is neither REACHABLE nor
                // UNREACHABLE also restarts active streams.
                if ((isReachable && onlineState.state.equals(client.OnlineStatus.ONLINE))
                        || (status.equals(remote.Reachability.UNREACHABLE) && onlineState.state.equals(client.OnlineStatus.OFFLINE))
                        || !remoteSync.streamsActive) {
                    return;
                }
                storeutil.StoreLog.debug("RemoteStore", "Restarting streams for network reachability change.");
                remoteSync.streamsActive = false;
                remoteSync.stopStreams();
                // Between stopping and starting, the online state is set to UNKNOWN and both
                // stream backoffs are reset, so the restarted streams connect without waiting out
                // earlier backoff.
                onlineState.setState(client.OnlineStatus.UNKNOWN);
                remoteSync.listenStream.resetBackoff();
                remoteSync.writeStream.resetBackoff();
                remoteSync.startStreams();
                return;
            }
            case 25: {
                HashSet inFlight = ((camera2.CameraControl) target).captureTracker.inFlight;
                cameracore.CaptureTicket ticket = (cameracore.CaptureTicket) argument;
                camera2.CameraControl.CaptureTracker captureTracker = ((camera2.CameraControl) target).captureTracker;
                // The ticket is removed from both the in-flight set and the callbacks of the same
                // tracker.
                inFlight.remove(ticket);
                captureTracker.callbacks.remove(ticket);
                return;
            }
            case 26: {
                camera2.CameraDriver driver = (camera2.CameraDriver) target;
                camera2.SessionHandle session = driver.activeSession;
                futures.FutureAdapter.Completer completer = (futures.FutureAdapter.Completer) argument;
                // With no active session the completer gets false; otherwise it gets whatever the
                // registry holds under the session's key, so its value can be a Boolean or the
                // looked-up object.
                if (session == null) {
                    completer.set(false);
                } else {
                    String key = camera2.CameraDriver.keyFor(session);
                    Object lease = driver.registry.lookup(key);
                    completer.set(lease);
                }
                return;
            }
            case 27: {
                camera2compat.SessionStateCallbacks.Forwarder forwarder = (camera2compat.SessionStateCallbacks.Forwarder) target;
                CameraCaptureSession session = (CameraCaptureSession) argument;
                // Forwards the capture-queue-empty event unchanged to the wrapped callback.
                forwarder.wrapped.onCaptureQueueEmpty(session);
                return;
            }
            default: {
                ((camera2compat.DeviceStateCallbacks.Forwarder) target).wrapped.onDisconnected((CameraDevice) argument);
                return;
            }
        }
    }
}
