/*
 * Packs many unrelated one-shot tasks into one Runnable type. Each instance stores a target and an
 * integer kind, and run casts the target to the type its branch expects and performs that task
 * once. Most branches are a single call. The camera-unbinding and codec-release branches live in
 * private helpers, and the emoji branch builds font metadata inline. The garbage-collection branch
 * schedules a fresh instance of itself, which makes collection repeat. Any throwable, checked or
 * not, leaves run unchanged through sneakyThrow.
 */
package app.dispatch2;

import app.callbacks.CameraSession;
import app.callbacks.CameraSurfaceRequest;
import app.callbacks.CloseableHandle;
import app.callbacks.DeferredAction;
import app.callbacks.ImageLogger;

import app.fonts.FontResult;

import app.threads.ThreadAsserts;

import app.capture.CaptureSession;
import app.capture.CaptureStep;

import app.queue.SessionRegistry;
import app.queue.WorkQueue;

import app.provider.CameraProvider;
import app.provider.CameraRepository;

import app.video.VideoPipeline;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.task.DispatchingHandler;

import app.media.CodecResource;
import app.media.MediaPlayback;
import app.media.compat.Api29Helper;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.devsupport.H_2;
import com.facebook.react.devsupport.T_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zalterio.camera.frameprocessors.VisionCameraScheduler;

import app.drag.DragHelper;

import app.emoji.EmojiMetadata;
import app.emoji.MetadataReader;

import encoder.InputBufferQueue;

import app.quirks.QuirkRegistry;

import app.ui.UiController;

import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

import app.store.GarbageCollector;
import local.LocalStore;

import app.async.DelayedQueue;

import okhttp3.Call;

import app.camera2.ProcessingSession;

import app.tracing.TraceLabels;

import app.typeface.TypefaceFactory;
import app.typeface.TypefaceUtils;

/**
 * Runs one of several small tasks against {@code target}; {@code kind} selects the task.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 through 28 each have their own case, and every other value,
     * negatives included, falls to the default processing-session teardown.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts to; a mismatch surfaces as a
     * ClassCastException rethrown from run.
     */
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Always creates the listener task (kind 17); the flag is not read.
    public SwitchRunnable(VideoPipeline.Listener listener, boolean marker) {
        this.kind = 17;
        this.target = listener;
    }

    /**
     * Unbinds everything from the camera provider on the main thread, then unregisters every owner
     * the repository still tracks.
     */
    private final void unbindAllUseCases() {
        CameraProvider provider = (CameraProvider) target;
        // The section is closed in finally, so a failed thread assertion or a failed unbind still
        // leaves begin and end balanced.
        Trace.beginSection(TraceLabels.sectionName("CX:unbindAll"));
        try {
            ThreadAsserts.assertMainThread();
            CameraProvider.setOperatingMode(provider, 0);
            provider.repository.unbindAll();
        } finally {
            Trace.endSection();
        }
        CameraRepository repository = provider.repository;
        // Holds the repository lock for the whole loop and walks a snapshot of the keys, so the
        // iteration does not depend on any changes unregister makes to entries.
        synchronized (repository.lock) {
            Iterator it = new HashSet(repository.entries.keySet()).iterator();
            while (it.hasNext()) {
                repository.unregister(((CameraRepository.Key) it.next()).owner);
            }
        }
    }

    /**
     * Stops playback, releases the codec at most once, and drops the listener and the pending
     * work.
     */
    private final void releaseResources() {
        MediaPlayback playback = (MediaPlayback) target;
        // Playback is marked inactive first, before the codec is touched.
        playback.active.set(false);
        CodecResource codec = playback.codec;
        // getAndSet makes this block run at most once per codec: a second call, even from another
        // thread, sees true and skips the release.
        if (!codec.released.getAndSet(true)) {
            // The callback is unregistered only on API 29 and later and only if one was set, while
            // the release itself happens on every API level.
            if (Build.VERSION.SDK_INT >= 29) {
                CodecResource.Callback callback = codec.callback;
                if (callback != null) {
                    Api29Helper.unregisterCallback(codec.handle, callback);
                }
            }
            codec.handle.release();
        }
        // Listener and pending queue are cleared under the playback lock, so other holders of that
        // lock see both change together.
        synchronized (playback.lock) {
            playback.listener = null;
            playback.pending.clear();
        }
    }

    @Override
    public final void run() {
        // Every branch either returns or throws, and the catch passes any throwable through
        // sneakyThrow so that checked exceptions leave run unchanged.
        try {
            switch (this.kind) {
                case 0:
                    ReactNativeFirebaseEventEmitter.b((ReactNativeFirebaseEventEmitter) this.target);
                    return;
                case 1:
                    ((DeferredAction) this.target).perform();
                    return;
                case 2:
                    ((ScheduledFuture) this.target).cancel(true);
                    return;
                case 3:
                    ((Call) this.target).cancel();
                    return;
                case 4:
                    ((CloseableHandle) this.target).close();
                    return;
                case 5:
                    // Cancels the step if there is one, then completes the completer only when no
                    // result was set; with a result present, the branch just returns.
                    CaptureSession.Operation operation = (CaptureSession.Operation) this.target;
                    CaptureStep step = operation.step;
                    if (step != null) {
                        step.cancel();
                    }
                    if (operation.result == null) {
                        operation.completer.complete();
                        return;
                    }
                    return;
                case 6:
                    ((CarouselLayoutManager) this.target).W0();
                    return;
                case 7:
                    // stopped is set before process is called, so process already sees the queue
                    // as stopped.
                    WorkQueue workQueue = (WorkQueue) this.target;
                    workQueue.stopped = true;
                    workQueue.process();
                    return;
                case 8:
                    // A null map means there are no sessions to release.
                    AbstractMap sessions = ((SessionRegistry) this.target).sessions;
                    if (sessions != null) {
                        for (CaptureSession captureSession : (Collection<CaptureSession>) sessions.values()) {
                            captureSession.release();
                        }
                        return;
                    }
                    return;
                case 9:
                    // Loads emoji metadata from a downloadable font and reports it to the loader's
                    // callback, or reports the failure instead; cleanUp runs on both paths.
                    FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                    // With no callback registered there is nobody to report to, so the branch
                    // returns without fetching the font.
                    synchronized (loader.mLock) {
                        if (loader.mCallback == null) {
                            return;
                        }
                    }
                    try {
                        FontResult font = loader.retrieveFontInfo();
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            // Only acquires and releases the lock.
                            synchronized (loader.mLock) {
                            }
                        }
                        // Any code other than 0, including 2 after the lock step above, aborts.
                        // The exception is caught below and passed to onFailed; for example, code
                        // 1 yields the message "fetchFonts result is not OK. (1)".
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        EmojiMetadata metadata;
                        try {
                            // Three trace sections nest here. Each catch ends one section before
                            // rethrowing, and the normal path ends the same ones, so begin and end
                            // calls stay paired.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = loader.mContext;
                            FontResult[] fonts = new FontResult[]{font};
                            Trace.beginSection(TraceLabels.sectionName("TypefaceCompat.createFromFontInfo"));
                            Typeface typeface;
                            try {
                                typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer buffer = TypefaceUtils.mapFile(loader.mContext, font.uri);
                            // Both the typeface and the mapped font file are needed to build the
                            // metadata, and either one missing counts as a failure.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                            } catch (Throwable e) {
                                Trace.endSection();
                                throw e;
                            }
                            Trace.endSection();
                        } catch (Throwable e) {
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                        // The callback is read again under the lock, so a callback cleared after
                        // the first check is not called.
                        synchronized (loader.mLock) {
                            EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                            if (callback != null) {
                                callback.onLoaded(metadata);
                            }
                        }
                        loader.cleanUp();
                        return;
                    } catch (Throwable failure) {
                        synchronized (loader.mLock) {
                            EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                            if (callback != null) {
                                callback.onFailed(failure);
                            }
                        }
                        loader.cleanUp();
                        return;
                    }
                case 10:
                    app.notifee.core.database.a_2.f((app.notifee.core.database.a_2) this.target);
                    return;
                case 11:
                    unbindAllUseCases();
                    return;
                case 12:
                    // Retries initialization with the stored surface request and config; without a
                    // request there is nothing to retry with, so it fails with an AssertionError.
                    VideoPipeline pipeline = (VideoPipeline) this.target;
                    CameraSurfaceRequest request = pipeline.surfaceRequest;
                    if (request != null) {
                        pipeline.initialize(request, pipeline.config, false);
                        return;
                    }
                    throw new AssertionError("surface request is required to retry initialization.");
                case 13:
                    InputBufferQueue inputBufferQueue = (InputBufferQueue) this.target;
                    // The timeout is always logged, while the stop-timeout handling runs only when
                    // the deactivate-encoder-surface quirk is registered.
                    ImageLogger.debug("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                    if (QuirkRegistry.instance.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                        VideoPipeline.onStopTimeout(inputBufferQueue);
                        return;
                    }
                    return;
                case 14:
                    UiController controller = (UiController) this.target;
                    // Must run on the UI thread; the assertion comes before the flag is set.
                    UiThreadUtil.assertOnUiThread();
                    controller.renderState.invalidated = true;
                    return;
                case 15:
                    ((Callback) this.target).invoke(Boolean.TRUE);
                    return;
                case 16:
                    ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                    // ON_PAUSE is sent only when nothing is resumed. ON_STOP is sent only when
                    // nothing is started and a pause has already been sent, so a stop is never
                    // dispatched before any pause.
                    if (owner.resumedCounter == 0) {
                        owner.pauseSent = true;
                        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.startedCounter == 0 && owner.pauseSent) {
                        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        owner.stopSent = true;
                        return;
                    }
                    return;
                case 17:
                    ((VideoPipeline.Listener) this.target).getClass();
                    return;
                case 18:
                    releaseResources();
                    return;
                case 19:
                    CatalystInstanceImpl.f((CatalystInstanceImpl) this.target);
                    return;
                case 20:
                    H_2 devSupport = (H_2) this.target;
                    com.facebook.react.devsupport.p_2 settings = devSupport.g;
                    // Flips the stored inspector_debug flag, which reads as false when absent, so
                    // the first run stores true; apply writes the change asynchronously.
                    boolean enabled = !settings.b.getBoolean("inspector_debug", false);
                    settings.b.edit().putBoolean("inspector_debug", enabled).apply();
                    devSupport.b.a();
                    return;
                case 21:
                    T_2 dialogHost = (T_2) this.target;
                    // Dismisses the dialog if one exists and clears the reference either way.
                    Dialog dialog = dialogHost.b;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dialogHost.b = null;
                    return;
                case 22:
                    VisionCameraScheduler.a((VisionCameraScheduler) this.target);
                    return;
                case 23:
                    ((CameraSession.PendingTask) this.target).execute();
                    return;
                case 24:
                    SideSheetBehavior.StateSettlingTracker tracker = (SideSheetBehavior.StateSettlingTracker) this.target;
                    // The flag is cleared at the start, since this posted run is no longer
                    // pending.
                    tracker.isContinueSettlingRunnablePosted = false;
                    SideSheetBehavior sideSheetBehavior = tracker.this$0;
                    DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                    // While the drag helper is still settling, it keeps settling toward the target
                    // state. Once settling stops, state 2 is replaced by the target state, and any
                    // other state is left alone.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        tracker.continueSettlingToState(tracker.targetState);
                        return;
                    } else if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(tracker.targetState);
                        return;
                    } else {
                        return;
                    }
                case 25:
                    ((com.facebook.react.views.scroll.a_2) this.target).a();
                    return;
                case 26:
                    ((LocalStore) this.target).worker.start();
                    return;
                case 27:
                    // Runs one garbage collection inside a persistence transaction, then schedules
                    // a new instance of this same task after delayMillis. Collection therefore
                    // repeats for as long as each run completes without throwing; a throw skips
                    // the rescheduling.
                    GarbageCollector.Scheduler scheduler = (GarbageCollector.Scheduler) this.target;
                    LocalStore localStore = scheduler.localStore;
                    DispatchingHandler dispatchingHandler = new DispatchingHandler(6, localStore, scheduler.collector);
                    GarbageCollector.Results results = (GarbageCollector.Results) localStore.persistence.runTransaction("Collect garbage", dispatchingHandler);
                    scheduler.scheduled = true;
                    long delay = GarbageCollector.delayMillis;
                    scheduler.task = scheduler.queue.schedule(DelayedQueue.Timer.GARBAGE_COLLECTION, delay, new SwitchRunnable(scheduler, 27));
                    return;
                case 28:
                    ((Toolbar) this.target).n();
                    return;
                default:
                    // Reached for every kind outside 0 to 28: logs the session id, then asks the
                    // processor to tear down its session.
                    ProcessingSession processingSession = (ProcessingSession) this.target;
                    ImageLogger.debug("ProcessingCaptureSession", "== deInitSession (id=" + processingSession.id + ")");
                    processingSession.processor.deInitSession();
                    return;
            }
        } catch (Throwable error) {
            // sneakyThrow always throws, so this throw never completes; it only lets the catch
            // block end without a return value.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // whatever its type.
        throw (T) thrown;
    }
}
