/*
 * Runs one of 21 deferred actions chosen by kind, so a single Runnable class can be posted to
 * executors for camera control, image capture, codec, Firestore, messaging and ads callbacks.
 * target and argument are cast to whatever the chosen case needs, so callers must pair kind with
 * matching objects or run throws ClassCastException. Kind 5 has its own constructor, and any kind
 * outside 0 to 19 falls to the default branch.
 */
package app.dispatch;

import C.A_2;
import C.Y_2;
import C.f0_2;
import C.m_2;
import C.p_2;
import C.q0_2;

import E.E_2;
import E.G_2;
import E.M_2;

import F.Z_2;
import F.c0_2;
import F.w0_2;

import J7.k_2$a;

import Y.D_2;
import Y.k_2;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.MediaFormat;
import android.view.Surface;

import com.facebook.react.bridge.Promise;

import f0.s_2;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import l8.w_2;
import l8.y_2;

import n8.n_2;

import qa.d0_2;
import qa.x_2;

import r8.B_2;

import camera.CameraControlImpl;
import v.x0_2;

/** Deferred action; {@code kind} selects how {@code target} and {@code argument} are handled. */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds kind 5, which sets the completer to null and then cancels the listener with
     * interruption allowed.
     */
    public TaskRunner(futures.FutureAdapter.Completer argument, futures.FutureAdapter.Listener target) {
        this.kind = 5;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Applies new camera options. A completer still waiting from an earlier update is
            // failed with an "updated with new options" exception and replaced, so only the latest
            // caller waits. If the control is already started, the update is submitted now and
            // updatePending is cleared; otherwise the flag stays true.
            case 0:
                CameraControlState controlState = (CameraControlState) target;
                futures.FutureAdapter.Completer completer = (futures.FutureAdapter.Completer) argument;
                controlState.updatePending = true;
                m_2.a_2 updatedException = new m_2.a_2("Camera2CameraControl was updated with new options.");
                if (controlState.pendingCompleter != null) {
                    controlState.pendingCompleter.setException(updatedException);
                    controlState.pendingCompleter = null;
                }
                controlState.pendingCompleter = completer;
                if (controlState.started) {
                    CameraControlImpl control = controlState.camera;
                    // The camera work is wrapped as a non-cancelling future whose completion runs
                    // ActionRunnable kind 0 on the state's executor.
                    futures.FutureUtils.nonCancelling(futures.FutureAdapter.getFuture(new CallbackAdapter(control, 16))).addListener(new ActionRunnable(controlState, 0), controlState.executor);
                    controlState.updatePending = false;
                }
                return;
            // Shuts the handler state down only if it has a thread f. Its executor is shut down
            // under its own lock unless already shut down, then f quits. The completer is set
            // either way, so callers see completion even when no thread existed.
            case 1:
                A_2 handlerThreadState = (A_2) target;
                futures.FutureAdapter.Completer shutdownCompleter = (futures.FutureAdapter.Completer) argument;
                if (handlerThreadState.f != null) {
                    Executor handlerExecutor = handlerThreadState.d;
                    if (handlerExecutor instanceof p_2) {
                        p_2 executor = (p_2) handlerExecutor;
                        synchronized (executor.a) {
                            if (!executor.b.isShutdown()) {
                                executor.b.shutdown();
                            }
                        }
                    }
                    handlerThreadState.f.quit();
                }
                shutdownCompleter.set(null);
                return;
            // Delivers the final image unless propagation was already stopped (field g).
            // onImageCaptured must have completed first, and the image is handed on through the
            // propagator's executor via DispatchRunnable kind 4.
            case 2:
                G_2 imageProxyPropagator = ((E_2) target).i;
                I.p_2.a();
                if (!imageProxyPropagator.g) {
                    x_2.k("onImageCaptured() must be called before onFinalResult()", imageProxyPropagator.c.b.isDone());
                    imageProxyPropagator.a();
                    Y_2 imageProxy = (Y_2) argument;
                    I.p_2.a();
                    M_2 imagePropagator = imageProxyPropagator.a;
                    imagePropagator.a().execute(new DispatchRunnable(4, imagePropagator, imageProxy));
                    return;
                }
                return;
            // Both the in-memory callback and the image must be non-null, or NullPointerException
            // is thrown.
            case 3:
                M_2.InMemoryCallback inMemoryCallback = ((M_2) target).d();
                Objects.requireNonNull(inMemoryCallback);
                inMemoryCallback.onCaptureSuccess(Objects.requireNonNull((androidx.camera.core.d_2) argument));
                return;
            // An exception from the task is reported through l on the argument's outer object,
            // then rethrown so the executor still sees it.
            case 4:
                Runnable task = (Runnable) target;
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ((k_2$a) argument).this$0.l(e);
                    throw e;
                }
            case 5:
                futures.FutureAdapter.Completer futureCompleter = (futures.FutureAdapter.Completer) argument;
                futureCompleter.set(null);
                ((futures.FutureAdapter.Listener) target).cancel(true);
                return;
            case 6:
                Q.h_2 renderer = (Q.h_2) target;
                J.c_2 surfaceExecutor = renderer.c;
                q0_2 surfaceDeferrable = (q0_2) argument;
                Surface surface = surfaceDeferrable.l1(surfaceExecutor, new Q.f_2(renderer, surfaceDeferrable));
                renderer.a.g(surface);
                renderer.I.put(surfaceDeferrable, surface);
                return;
            // Kinds 7 to 10 simply hand argument to one method of target.
            case 7:
                app.notifee.core.database.a_2.b((app.notifee.core.database.a_2) target, (String) argument);
                return;
            case 8:
                ((J.g_2) target).execute((Runnable) argument);
                return;
            case 9:
                ((D_2) target).t((k_2) argument);
                return;
            case 10:
                ((com.google.firebase.messaging.k_2) target).i((Intent) argument);
                return;
            // The completion source is settled on both paths: with c()'s result, or with the
            // exception c() threw.
            case 11:
                com.google.firebase.messaging.p_2 onCompleteCallback = (com.google.firebase.messaging.p_2) target;
                F6.j completionSource = (F6.j) argument;
                try {
                    completionSource.b(onCompleteCallback.c());
                    return;
                } catch (Exception e) {
                    completionSource.a(e);
                    return;
                }
            case 12:
                w0_2.a_2 cancellable = (w0_2.a_2) argument;
                Map map = ((s_2.a_2) target).a;
                map.remove(cancellable);
                return;
            // Forwards a codec output format change. After a reset (j) the event is only logged.
            // States with ordinals 0, 7 and 8 drop it. Ordinals 1 to 6 read the callback and its
            // executor together under lock b, then post C.b_2 kind 12, and a rejected post is
            // logged rather than thrown. Any other state throws.
            case 13:
                s_2.c_2 callback = (s_2.c_2) target;
                MediaFormat format = (MediaFormat) argument;
                if (callback.j) {
                    f0_2.g(callback.this$0.a, "Receives onOutputFormatChanged after codec is reset.");
                    return;
                }
                switch (callback.this$0.t.ordinal()) {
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
                        f0.l_2 outputFormatCallback = null;
                        Executor callbackExecutor = null;
                        synchronized (callback.this$0.b) {
                            outputFormatCallback = callback.this$0.r;
                            callbackExecutor = callback.this$0.s;
                        }
                        try {
                            callbackExecutor.execute(new C.b_2(12, outputFormatCallback, format));
                            break;
                        } catch (RejectedExecutionException e) {
                            f0_2.c(callback.this$0.a, "Unable to post to the supplied executor.", e);
                            return;
                        }
                    default:
                        throw new IllegalStateException("Unknown state: " + callback.this$0.t);
                }
                return;
            case 14:
                ReactNativeGoogleMobileAdsModule.a((ReactNativeGoogleMobileAdsModule) target, (Promise) argument);
                return;
            // Removes one query listener, then decides what the sync engine must do.
            case 15:
                l8.j eventManager = ((l8.m_2) target).j_2;
                l8.x_2 listener = (l8.x_2) argument;
                w_2 query = listener.a;
                HashMap<w_2, l8.j.d_2> queryListeners = eventManager.b;
                l8.j.d_2 queryListenerInfo = queryListeners.get(query);
                l8.j.b_2 syncEngineActionRequired = l8.j.b_2.NO_ACTION_REQUIRED;
                if (queryListenerInfo != null) {
                    ArrayList<l8.x_2> listeners = queryListenerInfo.a;
                    listeners.remove(listener);
                    // If other listeners remain, a scan checks whether any has a() true. If none
                    // does but the removed one did, only the watch disconnection is required;
                    // otherwise no action is taken.
                    if (!listeners.isEmpty()) {
                        Iterator<l8.x_2> it = listeners.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                if (listener.a()) {
                                    syncEngineActionRequired = l8.j.b_2.REQUIRE_WATCH_DISCONNECTION_ONLY;
                                }
                                break;
                            } else if (it.next().a()) {
                                break;
                            }
                        }
                    } else {
                        syncEngineActionRequired = listener.a() ? l8.j.b_2.TERMINATE_LOCAL_LISTEN_AND_REQUIRE_WATCH_DISCONNECTION : l8.j.b_2.TERMINATE_LOCAL_LISTEN_ONLY;
                    }
                    // Ordinals 0 and 1 drop the query entry and call k with true and false
                    // respectively. Ordinal 2 detaches the query from its target and releases the
                    // target via b.j once no query shares it. Any other ordinal does nothing.
                    int actionOrdinal = syncEngineActionRequired.ordinal();
                    l8.A_2 syncEngine = eventManager.a;
                    if (actionOrdinal != 0) {
                        if (actionOrdinal != 1) {
                            if (actionOrdinal == 2) {
                                syncEngine.a("stopListeningToRemoteStore");
                                y_2 queryView = (y_2) syncEngine.c.get(query);
                                boolean found = queryView != null;
                                N3.m_2.i("Trying to stop listening to a query not found", found);
                                int targetId = queryView.b;
                                List<w_2> queries = (List) syncEngine.d.get(targetId);
                                queries.remove(query);
                                if (queries.isEmpty()) {
                                    syncEngine.b.j(targetId);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        queryListeners.remove(query);
                        syncEngine.k(query, false);
                        return;
                    }
                    queryListeners.remove(query);
                    syncEngine.k(query, true);
                    return;
                }
                return;
            case 16:
                ((n_2) target).j_2.g((k8.e_2) argument);
                return;
            // Logs the close, with a plain message when e() is true and with the status otherwise.
            // The stream must have been started, and it is then moved to the Error state with the
            // status.
            case 17:
                remote.Stream.Listener streamListener = (remote.Stream.Listener) target;
                d0_2 status = (d0_2) argument;
                if (status.e()) {
                    s8.j.a(streamListener.this$0.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(streamListener.this$0)));
                } else {
                    s8.j.d(streamListener.this$0.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(streamListener.this$0)), status);
                }
                remote.Stream stream = streamListener.this$0;
                N3.m_2.i("Can't handle server close on non-started stream!", stream.d());
                stream.a(B_2.Error, status);
                return;
            case 18:
                // Calls c0_2.a on f first, then b on the request; a null request is allowed.
                x0_2 onRunnable = (x0_2) target;
                c0_2.a(onRunnable.f);
                Z_2 request = (Z_2) argument;
                if (request != null) {
                    request.b();
                    return;
                }
                return;
            case 19:
                ((w.b_2.c_2) target).a.onConfigured((CameraCaptureSession) argument);
                return;
            // Any other kind, including negative ones, reports the opened camera device to the
            // wrapped callback.
            default:
                ((w.l_2.b_2) target).a.onOpened((CameraDevice) argument);
                return;
        }
    }
}
