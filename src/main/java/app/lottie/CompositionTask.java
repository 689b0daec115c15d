/*
 * CompositionTask is a single callback type whose int kind and Object target decide which role an
 * instance plays. The roles are: parsing Lottie JSON, ZIP or GZIP streams with optional disk
 * caching, routing log messages to channels, a one-way Binder call to a telemetry service, task
 * continuations, success and failure handlers, versioned state-flow updates, and a camera
 * extension check. Both fields are final and set once by the constructors. Each method casts
 * target to the type its role expects, so an instance is only usable through the methods of the
 * role it was built for. parseComposition depends on LottieCacheManager.writeToCache creating a
 * temp file whose name it later rebuilds with getCacheFileName to rename it.
 */
package app.lottie;

import api.ApiDefinition;

import binder.BinderProxy;
import binder.ParcelWriter;

import camera.CaptureCallbackHolder;
import camera.CaptureEvent;
import camera2.SessionRegistry;

import common.AppSettings;
import common.Symbol;

import listenable.PendingFuture;

import consent.ConsentInfo;
import consent.ConsentManager;

import crashlytics.EventSink;
import crashlytics.ReportTrigger;

import errors.UnmatchedStateError;

import flow.StateFlowImpl;

import futures.AsyncTransform;
import futures.FutureCallback;
import futures.FutureUtils;

import internal.FlowSymbols;

import logging.Logger;

import mapping.MapFunction;

import measurement.ContextHolder;
import measurement.LogChannel;
import measurement.LogChannels;
import ads.tasks.ServiceContext;
import measurement.ServiceHolder;

import providers.LoadingState;

import quirks.DeviceQuirks;

import remote.RemoteCall;

import reports.ReportSource;

import requests.PendingRequest;

import runtime.LambdaFunction;
import kotlin.jvm.internal.Intrinsics;

import state.ClosedState;
import state.DataState;
import state.ErrorState;
import state.State;
import state.Uninitialized;

import tasks.OnSuccessListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;
import tasks.Tasks;

import telemetry.TelemetryApi;
import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import version.ExtensionVersions;
import version.Version;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import androidx.camera.extensions.internal.compat.quirk.ExtensionDisabledQuirk;

import com.google.android.gms.common.internal.q_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function1;

/**
 * Multi-purpose callback whose behaviour depends on {@link #kind}; among other
 * things it parses Lottie compositions (JSON / ZIP / GZIP) and caches them.
 */
public final class CompositionTask implements OnSuccessListener, AsyncTransform, SuccessContinuation, RemoteCall,
        ConsentManager.ConsentCallback, FutureCallback {

    /**
     * Selects behaviour in the constructors, thenOnSuccess and onSuccess; the values that code
     * tests are 2, 5, 6, 8 and 10.
     */
    public final int kind;
    /**
     * The object each method casts to its own expected type, for example a LottieCacheManager for
     * parsing or a StateFlowImpl for state updates.
     */
    public final Object target;

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception passes through
     * without a throws clause; the method never returns, and its return type only lets callers
     * write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // -------------------------------------------------------------------------
    // Parsing logic (parseComposition)
    // -------------------------------------------------------------------------

    /**
     * Parses the composition from the stream in the format given by the content type
     * or URL; when a cache key is given, the data is cached first and the temp cache
     * file is renamed once parsing succeeded.
     */
    public LottieResult parseComposition(
            Context context,
            String url,
            InputStream inputStream,
            String contentType,
            String cacheKey
    ) throws IOException {
        // A null content type counts as JSON, so the stream is parsed as plain JSON unless the URL
        // ends in .lottie or .tgs.
        String mimeType = (contentType != null) ? contentType : "application/json";
        // The cast happens before any branch, so even an uncached parse needs a target that is
        // null or a LottieCacheManager.
        LottieCacheManager cacheManager = (LottieCacheManager) target;
        CacheFileType fileType;
        LottieResult compositionResult;

        if (mimeType.contains("application/zip")
                || mimeType.contains("application/x-zip")
                || mimeType.contains("application/x-zip-compressed")
                || (url.split("\\?")[0]).endsWith(".lottie")) {

            Logger.init();
            fileType = CacheFileType.ZIP;

            // With a cache key the whole stream is copied to a temp file (writeToCache also closes
            // the input) and parsed from that file with the URL as the cache key; without one, the
            // network stream is parsed directly with a null key.
            if (cacheKey != null) {
                File cacheFile = cacheManager.writeToCache(url, inputStream, fileType);
                compositionResult = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(cacheFile)), url);
            } else {
                compositionResult = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }

        } else if (mimeType.contains("application/gzip")
                || mimeType.contains("application/x-gzip")
                || (url.split("\\?")[0]).endsWith(".tgs")) {

            // GZIP applies to gzip content types or a .tgs path, and the decompressed bytes are
            // parsed as JSON.
            Logger.init();
            fileType = CacheFileType.GZIP;

            // As in the ZIP branch, the compressed bytes are cached as received and decompressed
            // only while reading the file back.
            if (cacheKey != null) {
                File cacheFile = cacheManager.writeToCache(url, inputStream, fileType);
                compositionResult = CompositionFactory.fromJsonStream(new GZIPInputStream(new FileInputStream(cacheFile)), url);
            } else {
                compositionResult = CompositionFactory.fromJsonStream(new GZIPInputStream(inputStream), null);
            }

        } else {
            Logger.init();
            // Any other content type, such as "text/plain", falls through to plain JSON.
            fileType = CacheFileType.JSON;

            if (cacheKey != null) {
                File cacheFile = cacheManager.writeToCache(url, inputStream, fileType);
                compositionResult = CompositionFactory.fromJsonStream(new FileInputStream(cacheFile.getAbsolutePath()), url);
            } else {
                compositionResult = CompositionFactory.fromJsonStream(inputStream, null);
            }
        }

        // Rename temp cache file to final name if cache key provided and parse succeeded
        if (cacheKey != null && compositionResult.value != null) {
            // The temp name is rebuilt with the same url, fileType and isTmp=true that
            // writeToCache used, so it points at the file just written.
            String tempName = LottieCacheManager.getCacheFileName(url, fileType, true);
            File cacheDir = cacheManager.getCacheDir();
            File tempFile = new File(cacheDir, tempName);
            // getCacheFileName puts ".temp" before the extension, so removing it yields the final
            // name that LottieCacheManager.findCachedFile looks up. When parsing gives no value,
            // this block is skipped and the temp file keeps its temp name, so later lookups do not
            // find it.
            String renamedPath = tempFile.getAbsolutePath().replace(".temp", "");
            File resultFile = new File(renamedPath);
            boolean renamed = tempFile.renameTo(resultFile);
            Logger.init();

            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                Logger.warn("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + resultFile.getAbsolutePath() + ".");
            }
        }

        return compositionResult;
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    public CompositionTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    public CompositionTask(Object eventContext, int kind) {
        this.kind = kind;
        this.target = eventContext;
    }

    /** Kind 8 holds the extension quirk (may be null); other kinds hold a fresh state flow. */
    public CompositionTask(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                // The registry lookup can give null, and isCameraQuirkActive then answers false.
                ExtensionDisabledQuirk quirk = (ExtensionDisabledQuirk) DeviceQuirks.instance.get(ExtensionDisabledQuirk.class);
                target = quirk;
                break;
            }
            default: {
                // Every non-8 kind starts at Uninitialized, which updateState always replaces on
                // its first call.
                Uninitialized initial = Uninitialized.INSTANCE;
                target = new StateFlowImpl<>(initial);
                break;
            }
        }
    }

    public CompositionTask(ReportSource source, int reserved, int reservedFlags) {
        // Kind 10 marks the ReportSource role, which the default branch of thenOnSuccess expects
        // in target.
        kind = 10;
        target = source;
    }

    public CompositionTask(Function1 function) {
        kind = 6;
        // Throws before anything is stored if the function is null, naming the parameter
        // "produceNewData".
        Intrinsics.checkNotNullParameter(function, "produceNewData");
        target = (LambdaFunction) function;
    }

    // -------------------------------------------------------------------------
    // Logging
    // -------------------------------------------------------------------------

    /**
     * Picks the log channel for the level and flags, then logs the message with
     * up to three arguments.
     */
    public void logEvent(int level, String message, List args, boolean primary, boolean secondary) {
        // Levels map to zero-based indexes: 0, 1, 3 and 4 have their own channels, while index 2
        // (level 3) and any other value, such as level 0, use levelOther. Every branch calls
        // checkReady on the channels before reading one.
        int index = level - 1;
        ContextHolder holder = (ServiceHolder) target;
        LogChannel channel;
        if (index == 0) {
            LogChannels channels = ((ServiceContext) holder.context).logChannels;
            ServiceContext.checkReady(channels);
            channel = channels.level1;
        } else if (index == 1) {
            // For levels 2 and 5, primary takes precedence over secondary, and both false selects
            // the default channel; for example, level 5 with primary false and secondary true
            // selects level5Secondary.
            if (primary) {
                LogChannels channels = ((ServiceContext) holder.context).logChannels;
                ServiceContext.checkReady(channels);
                channel = channels.level2Primary;
            } else if (!secondary) {
                LogChannels channels = ((ServiceContext) holder.context).logChannels;
                ServiceContext.checkReady(channels);
                channel = channels.level2Default;
            } else {
                LogChannels channels = ((ServiceContext) holder.context).logChannels;
                ServiceContext.checkReady(channels);
                channel = channels.level2Secondary;
            }
        } else if (index == 3) {
            LogChannels channels = ((ServiceContext) holder.context).logChannels;
            ServiceContext.checkReady(channels);
            channel = channels.level4;
        } else if (index == 4) {
            if (primary) {
                LogChannels channels = ((ServiceContext) holder.context).logChannels;
                ServiceContext.checkReady(channels);
                channel = channels.level5Primary;
            } else if (!secondary) {
                LogChannels channels = ((ServiceContext) holder.context).logChannels;
                ServiceContext.checkReady(channels);
                channel = channels.level5Default;
            } else {
                LogChannels channels = ((ServiceContext) holder.context).logChannels;
                ServiceContext.checkReady(channels);
                channel = channels.level5Secondary;
            }
        } else {
            LogChannels channels = ((ServiceContext) holder.context).logChannels;
            ServiceContext.checkReady(channels);
            channel = channels.levelOther;
        }

        // One, two or three arguments are passed on; zero or more than three log only the message.
        // For example, four arguments log just the text.
        int size = args.size();
        if (size == 1) {
            channel.logWith1(args.get(0), message);
        } else if (size == 2) {
            channel.logWith2(message, args.get(0), args.get(1));
        } else if (size != 3) {
            channel.log(message);
        } else {
            channel.logWith3(message, args.get(0), args.get(1), args.get(2));
        }
    }

    // -------------------------------------------------------------------------
    // Remote call
    // -------------------------------------------------------------------------

    /** Sends the target parcelable to the telemetry service and completes the task. */
    @Override
    public void accept(Object client, Object completion) {
        // Catching Throwable and rethrowing it unchecked lets failures from transact escape
        // accept, which declares no checked exceptions.
        try {
            com.google.android.gms.common.internal.b_2 serviceClient = (TelemetryClient) client;
            TaskCompletionSource source = (TaskCompletionSource) completion;
            ApiDefinition api = TelemetryApi.API;
            // getClass() on the service acts as a null check and throws before a parcel is
            // obtained.
            BinderProxy service = (TelemetryService) serviceClient.getService();
            service.getClass();
            Parcel parcel = Parcel.obtain();
            // The interface token goes first so the receiving side can match the descriptor,
            // followed by the target parcelable under transaction code 1.
            parcel.writeInterfaceToken(service.descriptor);
            ParcelWriter.writeParcelable(parcel, (q_2) target);
            try {
                // A one-way Binder call has no reply parcel to read.
                service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycling in finally returns the parcel even when transact throws.
                parcel.recycle();
            }
            // The completion source is set only after transact returns; if it throws, the
            // exception propagates and this task is not completed here.
            source.setResult(null);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // -------------------------------------------------------------------------
    // Task continuation
    // -------------------------------------------------------------------------

    @Override
    public Task thenOnSuccess(Object value) {
        // Kind 5 treats the value as app settings: null gives an already completed task plus a
        // warning; otherwise the returned task waits on both sending pending events and submitting
        // reports on the worker's executor.
        Object owner = target;
        switch (kind) {
            case 5: {
                TaskImpl task;
                if ((AppSettings) value == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.",
                            null);
                    task = Tasks.completed(null);
                } else {
                    EventSink sink = ((ReportTrigger) owner).sink;
                    task = Tasks.allOf(Arrays.asList(new Task[]{EventSink.sendPending(sink),
                            sink.reportManager.submit(sink.worker.executor, null)}));
                }
                return task;
            }
            default: {
                // Every kind other than 5 treats the value as a list and returns it unchanged in a
                // completed task; getClass() on the owner acts only as a null check.
                List list = (List) value;
                ((ReportSource) owner).getClass();
                return Tasks.completed(list);
            }
        }
    }

    // -------------------------------------------------------------------------
    // Success / failure callbacks
    // -------------------------------------------------------------------------

    @Override
    public void onSuccess(Object result) {
        // Only kind 2 reacts to success; every other kind ignores it.
        switch (kind) {
            case 2: {
                Void r = (Void) result;
                // The Void result carries nothing; success only marks the request's completion
                // task complete.
                PendingRequest request = (PendingRequest) target;
                ((TaskCompletionSource) request.completion).task.markComplete();
                break;
            }
        }
    }

    /**
     * Releases the failed session and every session registered before it,
     * then removes it from the registry.
     */
    @Override
    public void onFailure(Throwable throwable) {
        // The throwable and kind are not used; target must be a CaptureCallbackHolder.
        CaptureCallbackHolder holder = (CaptureCallbackHolder) target;
        holder.release();
        SessionRegistry registry = holder.registry;
        // Sessions are walked in registry order and each one before the holder is released, with
        // the holder matched by identity; if the holder is not listed, every session is released.
        for (CaptureEvent event : (ArrayList<CaptureEvent>) registry.getSessions()) {
            if (event == holder) break;
            event.release();
        }
        Object lock = registry.lock;
        // Removal happens under the registry's lock so it is serialized with other code that
        // synchronizes on the same object.
        synchronized (lock) {
            registry.pending.remove(holder);
        }
    }

    /**
     * The consent info is not read; arrival only clears the busy flag under the owner's lock.
     */
    @Override
    public void onConsentInfo(ConsentInfo consentInfo) {
        LoadingState owner = (LoadingState) target;
        synchronized (owner.lock) {
            owner.busy = false;
        }
    }

    /**
     * The mapping runs synchronously, so an exception from it leaves apply directly instead of
     * being wrapped in the returned future.
     */
    @Override
    public PendingFuture apply(Object value) {
        return FutureUtils.immediate(((MapFunction) target).apply(value));
    }

    // -------------------------------------------------------------------------
    // State flow
    // -------------------------------------------------------------------------

    public State getCurrentState() {
        // The value is read through the atomic field updater, and a stored sentinel symbol is
        // turned back into null.
        StateFlowImpl stateFlow = (StateFlowImpl) target;
        stateFlow.getClass();
        Symbol sentinel = FlowSymbols.nullValue;
        Object holder = StateFlowImpl.valueUpdater.get(stateFlow);
        if (holder == sentinel) holder = null;
        return (State) holder;
    }

    /**
     * Atomically replaces the current state: an error or uninitialized state is
     * always replaced, a data state only by a newer version, a closed state is kept.
     */
    public void updateState(State newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateFlowImpl stateFlow;
        Object oldValue, newValue;
        // Compare-and-set retry loop: read the stored value, compute the replacement, and retry if
        // another thread changed the value between the read and the set.
        do {
            stateFlow = (StateFlowImpl) target;
            stateFlow.getClass();
            Symbol sentinel = FlowSymbols.nullValue;
            newValue = sentinel;
            oldValue = StateFlowImpl.valueUpdater.get(stateFlow);
            if (oldValue == sentinel) oldValue = null;
            State curState = (State) oldValue;

            // For a DataState the version must be strictly greater: current 3 with new 3 is kept,
            // new 4 replaces it. Any state type other than error, uninitialized, data or closed
            // throws UnmatchedStateError.
            if (!(curState instanceof ErrorState) && !Intrinsics.areEqual(curState, Uninitialized.INSTANCE)) {
                if (curState instanceof DataState) {
                    if (newState.version > curState.version) {
                        curState = newState;
                    }
                } else if (!(curState instanceof ClosedState)) {
                    throw new UnmatchedStateError();
                }
            } else {
                curState = newState;
            }
            // Both values are converted back to the stored form (sentinel for null) because
            // compareAndSet compares against what is actually stored. When the state is kept, the
            // same value is written back, which still succeeds unless another thread intervened.
            if (oldValue == null) oldValue = sentinel;
            if (curState != null) newValue = curState;
        } while (!stateFlow.compareAndSet(oldValue, newValue));
    }

    // -------------------------------------------------------------------------
    // Camera extension quirk
    // -------------------------------------------------------------------------

    public boolean isCameraQuirkActive(String cameraId) {
        // A null quirk means the device has no such quirk, so extensions are never reported as
        // disabled.
        ExtensionDisabledQuirk quirk = (ExtensionDisabledQuirk) target;
        if (quirk == null) return false;

        // Brand and device come from Build and are compared case-insensitively. One brand and
        // device pair is disabled when the latest extension version is unsupported or extensions
        // are off, and two other brands are disabled when the version matches the base version.
        String brand = Build.BRAND;
        boolean googleRedfin = "google".equalsIgnoreCase(brand) && "redfin".equalsIgnoreCase(Build.DEVICE);
        if (googleRedfin && (!ExtensionVersions.supports(Version.latest) || !ExtensionVersions.getInstance().isEnabled())
                || "motorola".equalsIgnoreCase(brand) && ExtensionVersions.matches(Version.base)
                || "realme".equalsIgnoreCase(brand) && ExtensionVersions.matches(Version.base)) {
            return true;
        }
        // Samsung a52sxq: only disabled for camera "0"
        return "samsung".equalsIgnoreCase(brand) && "a52sxq".equalsIgnoreCase(Build.DEVICE) && cameraId.equals("0");
    }

}
