/*
 * Bundles two untyped objects, delegate and name, and serves whichever callback interface the
 * caller registers it under; each method casts both fields to the types it needs, so an instance
 * only works for the callback it was built for. The callbacks are unrelated: closing a capture
 * session, publishing a future completer, running a component factory inside a trace section,
 * forwarding a task result, building constants for one view manager, wiring a loaded native ad,
 * and passing a purchase query response on.
 */
package app.callbacks;

import ads.NativeAdCallback;
import camera2.CaptureSession;
import cameraimpl.SessionResource;
import cameraimpl.TextUtil;
import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;
import listenable.PendingFuture;
import futures.FutureAdapter;
import kotlin.jvm.internal.Intrinsics;
import queries.AggregateRequest;
import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import tracing.TraceSection;
import tracing.TraceSectionEnd;
import transforms.AsyncFunction;
import uiconstants.ConstantsHelper;

import android.os.Trace;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.dooboolab.rniap.RNIapModule;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.UIConstantsProviderBinding;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsNativeModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapts a pair of objects to several callback interfaces; each callback reads them in its own way.
 */
public final class ReactCallbackAdapter implements FutureAdapter.Resolver, ComponentFactory, UIConstantsProviderBinding.ConstantsForViewManagerProvider, PurchasesResponseListener, Continuation, NativeAd.OnNativeAdLoadedListener, AsyncFunction {
    /**
     * Main object each callback acts on; its runtime type depends on the interface being served,
     * and a mismatch surfaces as a ClassCastException on the first call.
     */
    public final Object delegate;
    /**
     * Second object. It is a String only for attachCompleter and create; other callbacks read it
     * as a resource, completion source, map, ad callback or promise.
     */
    public final Object name;

    public ReactCallbackAdapter(Object delegate, Object name) {
        this.delegate = delegate;
        this.name = name;
    }

    @Override // transforms.AsyncFunction
    public PendingFuture apply(Object input) {
        // The input carries no data; casting to Void only accepts null or a Void value.
        Void ignored = (Void) input;
        CaptureSession session = (CaptureSession) this.delegate;
        // Steps run in order: close the session, free the resource, then return the release future
        // so the caller chains on release after close was requested.
        session.close();
        ((SessionResource) this.name).free();
        return session.release();
    }

    @Override // futures.FutureAdapter.Resolver
    public Object attachCompleter(FutureAdapter.Completer completer) {
        ((AtomicReference) this.delegate).set(completer);
        // The completer is stored in the shared AtomicReference first so whoever holds that
        // reference can complete it later; the returned label joins name with the suffix
        // "-cancellation".
        return TextUtil.concat(new StringBuilder(), (String) this.name, "-cancellation");
    }

    @Override // components.ComponentFactory
    public Object create(ComponentContainer container) {
        String sectionName = (String) this.name;
        Component component = (Component) this.delegate;
        try {
            // The trace section is named after the component and wraps only the factory call; the
            // finally block ends it even if the factory throws, keeping begin and end paired on
            // this thread.
            Trace.beginSection(sectionName);
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override // tasks.Continuation
    public Object then(Task task) {
        AggregateRequest request = (AggregateRequest) this.delegate;
        // The continuation always returns null; the outcome reaches the caller only through the
        // completion source held in name.
        boolean successful = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.name;
        if (successful) {
            // On success the request and the task's result, cast to a Map, are wrapped into one
            // result object.
            taskCompletionSource.setResult(new com.google.firebase.firestore.b_2(request, (Map) task.getResult()));
            return null;
        }
        taskCompletionSource.setException(task.getException());
        return null;
    }

    @Override // com.facebook.react.uimanager.UIConstantsProviderBinding.ConstantsForViewManagerProvider
    public NativeMap getConstantsForViewManager(String viewManagerName) {
        HashMap customDirectEvents = (HashMap) this.name;
        // Throws if the view manager name is null, before any lookup.
        Intrinsics.checkNotNullParameter(viewManagerName, "viewManagerName");
        ViewManager viewManager = ((ReactInstance) this.delegate).d.b(viewManagerName);
        // An unknown view manager name yields null rather than an exception.
        if (viewManager == null) {
            return null;
        }
        // The trace is tagged with the resolved manager's name and Lazy=true, marking this as the
        // per-manager path, unlike the eager all-managers path in ReactCallbackTask.getConstants.
        TraceSection traceSection = new TraceSection("ReactInstance.getConstantsForViewManager");
        String name = viewManager.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        traceSection.arg(name, "ViewManager");
        traceSection.arg(Boolean.TRUE, "Lazy");
        traceSection.begin();
        WritableNativeMap nativeMap = null;
        try {
            Map<String, Object> constants = ConstantsHelper.createForViewManager(viewManager, null, customDirectEvents);
            nativeMap = Arguments.makeNativeMap(constants);
            Intrinsics.checkNotNullExpressionValue(nativeMap, "makeNativeMap(...)");
        } finally {
            // Ending the trace in finally keeps it balanced when constant building throws; in that
            // case the exception propagates, so any normal return carries a map already checked
            // non-null.
            new TraceSectionEnd();
            Trace.endSection();
        }
        return nativeMap;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        ReactNativeGoogleMobileAdsNativeModule.b_2 adHolder = (ReactNativeGoogleMobileAdsNativeModule.b_2) this.delegate;
        // The ad is stored in the holder before any listener is attached, so callbacks that read
        // the holder can find it.
        adHolder.b = nativeAd;
        MediaContent mediaContent = nativeAd.getMediaContent();
        // Media content and its video controller can each be absent, so video lifecycle callbacks
        // are attached only when both exist.
        if (mediaContent != null) {
            VideoController videoController = mediaContent.getVideoController();
            if (videoController != null) {
                videoController.setVideoLifecycleCallbacks(adHolder.d);
            }
        }
        // Paid events go to a MultiCallback built over the holder with selector 15.
        nativeAd.setOnPaidEventListener(new MultiCallback(adHolder, 15));
        ((NativeAdCallback) this.name).onNativeAdLoaded(nativeAd);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // delegate is the module and name the promise; both go with the billing result and
        // purchase list to the module's static method d.
        RNIapModule.d((RNIapModule) this.delegate, (Promise) this.name, billingResult, list);
    }

    /**
     * Takes the name first and the component second with concrete types; it fills the same two
     * fields that create reads.
     */
    public ReactCallbackAdapter(String name, Component component) {
        this.name = name;
        this.delegate = component;
    }
}
