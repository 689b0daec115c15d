/*
 * Serves several callback interfaces, casting target and extra differently in each method. The tag
 * only matters in apply and attachCompleter; the other methods give target and extra one fixed
 * meaning each. The two-argument constructor fixes tag 1 for onCaptureCompleted, with Surfaces as
 * target and SurfaceProcessor as extra. apply either delegates or checks a list of surfaces into
 * an immediate future, and attachCompleter either stores the completer or starts encoding once a
 * readiness future completes.
 */
package app.callbacks;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.notifee.core.BlockStateBroadcastReceiver;
import app.notifee.core.interfaces.MethodCallResult;
import app.notifee.core.model.NotificationAndroidModel;
import app.notifee.core.model.NotificationModel;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.dooboolab.rniap.RNIapModule;
import com.facebook.react.bridge.Promise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import futures.FutureAdapter;
import futures.FutureAdapter.Completer;
import async.FutureTransform;
import async.PendingFuture;
import broadcast.PendingBroadcast;
import camera.CaptureSessionBase;
import capture.ImageCaptureRequest;
import notification.NotificationBuilder;
import futures.AsyncStep;
import futures.FutureUtils;
import futures.ImmediateFuture;
import processing.GlRenderer;
import processing.SurfaceProcessor;
import render.RenderUtils;
import results.ResultData;
import results.ResultListener;
import signal.CancelToken;
import video.EncoderSetup;
import video.EncoderStartTask;

/**
 * Callback shared by several call sites; {@code tag} selects the behaviour where it differs.
 */
public final class TaggedCallback implements FutureAdapter.Resolver, Surfaces.CaptureListener, MethodCallResult, FutureTransform, CancelToken.OnCancelListener, ProductDetailsResponseListener, ResultListener, AsyncStep {
    public final int tag;
    public final Object target;
    public final Object extra;

    public TaggedCallback(int tag, Object target, Object extra) {
        this.tag = tag;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void cancelAnimator() {
        Animator animator = (Animator) this.target;
        animator.end();
        if (androidx.fragment.app.x_2.J(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + ((androidx.fragment.app.P_2.b_2) this.extra) + " has been canceled.");
        }
    }

    @Override
    public PendingFuture apply(Object input) {
        switch (tag) {
            case 3:
                return app.notifee.core.c_2.a((NotificationAndroidModel) this.target, (NotificationModel) this.extra, (NotificationBuilder) input);
            default:
                // Any tag other than 3 treats input as the surfaces gathered for a capture
                // session.
                List list = (List) input;
                CaptureSessionBase session = (CaptureSessionBase) this.target;
                ImageLogger.debug("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list);
                ImmediateFuture future;
                // An empty list fails with IllegalArgumentException, because a session cannot open
                // without surfaces.
                if (list.isEmpty()) {
                    future = new ImmediateFuture.Failed<>(new IllegalArgumentException("Unable to open capture session without surfaces"));
                } else if (list.contains(null)) {
                    // A null entry means the matching surface was closed.
                    ImageCaptureRequest closed = (ImageCaptureRequest) ((ArrayList) this.extra).get(list.indexOf(null));
                    // The request reported is the one at the first null's index in extra, which
                    // must line up with input. For [a, null, c], index 1 is looked up and only
                    // that request is named.
                    future = new ImmediateFuture.Failed<>(new ImageCaptureRequest.ClosedException("Surface closed", closed));
                } else {
                    // With no empty list and no null entries, the list itself becomes the
                    // successful result.
                    future = FutureUtils.immediate(list);
                }
                return future;
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        switch (tag) {
            case 0:
                // Tag 0 only parks the completer in the shared AtomicReference so code holding
                // that reference can complete it later; the returned string just labels the
                // future.
                Surfaces surfaces = (Surfaces) this.target;
                ((AtomicReference<Completer>) this.extra).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaces.hashCode() + ")";
            default:
                EncoderSetup setup = (EncoderSetup) this.target;
                // Other tags wait until readyFuture completes, then run EncoderStartTask on the
                // setup's executor with the completer and request.
                setup.readyFuture.addListener(new EncoderStartTask(setup, completer, (EncoderSetup.Request) this.extra), setup.executor);
                return "videoEncodingFuture";
        }
    }

    @Override
    public void onCaptureCompleted(SurfaceInfo info) {
        SurfaceProcessor node = (SurfaceProcessor) this.extra;
        RenderUtils.InputFormat format = RenderUtils.InputFormat.DEFAULT;
        // YUV input is chosen only when the device supports it and the capture asked for it;
        // otherwise the format stays DEFAULT.
        if (((Surfaces) this.target).device.supportsYuv() && info.yuvRequested) {
            format = RenderUtils.InputFormat.YUV;
        }
        GlRenderer processor = node.renderer;
        // The renderer must be initialized, and this must run on its GL thread, before its format
        // is touched.
        RenderUtils.checkInitialized(processor.initialized, true);
        RenderUtils.checkThread(processor.glThread);
        // Reconfiguring only on a change avoids a rebuild on each capture; it reuses the current
        // output surface.
        if (processor.inputFormat != format) {
            processor.inputFormat = format;
            processor.configure(processor.outputSurface);
        }
    }

    @Override
    public void onTaskComplete(ResultData result) {
        com.google.firebase.messaging.h_2.b((com.google.firebase.messaging.h_2) this.target, (Intent) this.extra, result);
    }

    @Override
    public void onComplete(Exception error, Object data) {
        BlockStateBroadcastReceiver.a((Completer) this.target, (PendingBroadcast) this.extra, error, (Bundle) data);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        RNIapModule.l((RNIapModule) this.target, (Promise) this.extra, billingResult, productDetailsResult);
    }

    /**
     * Fixes tag 1; the order differs from the field order, since node goes to extra and surfaces
     * to target.
     */
    public TaggedCallback(SurfaceProcessor node, Surfaces surfaces) {
        this.tag = 1;
        this.extra = node;
        this.target = surfaces;
    }
}
