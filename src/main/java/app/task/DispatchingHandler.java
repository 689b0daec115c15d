/*
 * A single class that serves as several callback and transform interfaces for different callers.
 * Each caller invokes only the method it needs, and that method casts target and extra to the
 * types it expects. Only get and apply branch on the type tag; the other methods ignore it. get
 * either runs an LRU garbage-collection pass over a local store, with sizes, counts and timings,
 * or reports whether a bundle is already cached at the same or a newer version. apply builds
 * notification futures, or a capture-session future with a three-second timeout. The remaining
 * methods filter documents, start audio encoding, or pass billing and review results to their
 * modules.
 */
package app.task;

import android.os.Bundle;
import android.util.SparseArray;

import app.notifee.core.model.NotificationAndroidModel;
import app.notifee.core.model.NotificationModel;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.dooboolab.rniap.RNIapModule;
import com.facebook.react.bridge.Promise;
import com.ibits.react_native_in_app_review.AppReviewModule;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.callbacks.TextBuilders;
import bundle.BundleInfo;
import capture.CaptureSession;
import notification.NotificationBuilder;
import executors.PostedTask;
import futures.AsyncStep;
import futures.TimeoutResolver;
import futures.FutureAdapter;
import local.DocumentSequenceCollector;
import local.GarbageCollector;
import local.LocalStore;
import local.LruDelegate;
import local.TargetData;
import local.TargetSequenceCollector;
import model.Document;
import futures.AsyncTransform;
import listenable.PendingFuture;
import query.Query;
import recorder.EncodingCompleter;
import recorder.VideoRecorder;
import review.ReviewClient;
import executors.SequentialExecutor;
import tasks.ResultData;
import tasks.ResultListener;
import textutil.BuilderConcat;
import textutil.IntConcat;
import textutil.LongConcat;
import util.Logger;
import util.ValueMapper;
import util.ValueSource;
import workers.WorkerPool;

/**
 * A mismatch between the tag and the objects passed in only shows up as a ClassCastException when
 * the callback fires.
 */
public final class DispatchingHandler implements AsyncTransform, FutureAdapter.Resolver, AcknowledgePurchaseResponseListener,
        ResultListener, ValueSource, ValueMapper, AsyncStep {
    public final int type;
    public final Object target;
    public final Object extra;

    public DispatchingHandler(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object map(Object value) {
        Document document = (Document) value;
        boolean included = false;
        // A document is kept if the query matches it, or if its key is in the extra set even
        // though the query no longer matches.
        if (((Query) this.target).matches(document) || ((Set) this.extra).contains(document.key)) {
            included = true;
        }
        return Boolean.valueOf(included);
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer captureResult) {
        VideoRecorder recorder = (VideoRecorder) this.target;
        recorder.getClass();
        // The completer is posted to the worker pool inside a PostedTask, and the source future's
        // callback runs on the same sequential executor, so setup and the callback are handled in
        // the order they are queued.
        EncodingCompleter completer = new EncodingCompleter(recorder, captureResult);
        WorkerPool workerPool = recorder.workerPool;
        VideoRecorder.EncoderSetup setup = new VideoRecorder.EncoderSetup(recorder, completer);
        SequentialExecutor executor = recorder.sequentialExecutor;
        workerPool.executor.execute(new PostedTask(workerPool, executor, setup, 4));
        recorder.sourceFuture.addCallback(new VideoRecorder.EncoderCallback(recorder, captureResult, completer,
                (VideoRecorder.CameraSessionHost) this.extra), executor);
        // The returned string is what this resolver hands back to FutureAdapter.
        return "audioEncodingFuture";
    }

    @Override
    public void onReviewResult(ResultData resultData) {
        AppReviewModule.b((AppReviewModule) this.target, (ReviewClient) this.extra, resultData);
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 6: {
                LocalStore localStore = (LocalStore) this.target;
                SparseArray<TargetData> targets = localStore.targets;
                GarbageCollector collector = (GarbageCollector) this.extra;
                GarbageCollector.Params params = collector.params;
                long threshold = params.cacheSizeThreshold;
                // A threshold of -1 disables collection completely, before the store's size is
                // even read.
                if (threshold == -1L) {
                    Logger.debug("LruGarbageCollector", "Garbage collection skipped; disabled");
                    return new GarbageCollector.Results();
                }
                LruDelegate delegate = (LruDelegate) collector.delegate;
                long byteSize = delegate.getByteSize();
                long currentThreshold = params.cacheSizeThreshold;
                // Collection runs only once the cache reaches its threshold; for example, 50 MB
                // against a 100 MB threshold is skipped.
                if (byteSize < currentThreshold) {
                    StringBuilder message = LongConcat.builder("Garbage collection skipped; Cache size ", byteSize, " is lower than threshold ");
                    message.append(currentThreshold);
                    Logger.debug("LruGarbageCollector", message.toString());
                    return new GarbageCollector.Results();
                }
                long startTime = System.currentTimeMillis();
                // Collects ten percent of the sequence numbers
                int sequenceCount = (int) ((((float) 10) / 100.0f) * ((float) delegate.getSequenceNumberCount()));
                if (sequenceCount > 1000) {
                    Logger.debug("LruGarbageCollector", IntConcat.join(sequenceCount, "Capping sequence numbers to collect down to the maximum of 1000 from "));
                    sequenceCount = 1000;
                }
                long countedTime = System.currentTimeMillis();
                long upperBound = -1L;
                // With a count of 0 nothing is gathered, so upperBound stays -1 and that value is
                // passed to both removal steps.
                if (sequenceCount != 0) {
                    // The buffer, sized to the count, is filled from every target and orphaned
                    // document, and the value at the head of its queue becomes the upper bound for
                    // removal.
                    GarbageCollector.SequenceBuffer buffer = new GarbageCollector.SequenceBuffer(sequenceCount);
                    delegate.forEachTarget(new TargetSequenceCollector(buffer, 0));
                    delegate.forEachOrphanedDocument(new DocumentSequenceCollector(buffer));
                    upperBound = buffer.queue.peek().longValue();
                }
                long determinedTime = System.currentTimeMillis();
                // Each step is timed with a timestamp before and after, so the debug log can
                // report the duration of each phase.
                int removedTargets = delegate.removeTargets(upperBound, targets);
                long targetsRemovedTime = System.currentTimeMillis();
                int removedDocuments = delegate.removeOrphanedDocuments(upperBound);
                long documentsRemovedTime = System.currentTimeMillis();
                // The report string is built only when debug logging is on, so normal runs skip
                // the formatting work.
                if (Logger.isDebugEnabled()) {
                    StringBuilder builder = TextBuilders.start(BuilderConcat.finish(new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "), countedTime - startTime, "ms\n"));
                    Logger.debug("LruGarbageCollector",
                            TextBuilders.start(TextBuilders.start(TextBuilders.start(builder.append(String.format(Locale.ROOT, "\tDetermined least recently used %d sequence numbers in %dms\n", new Object[]{Integer.valueOf(sequenceCount), Long.valueOf(determinedTime - countedTime)}))
                                    .toString())
                                    .append(String.format(Locale.ROOT, "\tRemoved %d targets in %dms\n", new Object[]{Integer.valueOf(removedTargets), Long.valueOf(targetsRemovedTime - determinedTime)})).toString())
                                    .append(String.format(Locale.ROOT, "\tRemoved %d documents in %dms\n", new Object[]{Integer.valueOf(removedDocuments), Long.valueOf(documentsRemovedTime - targetsRemovedTime)})).toString())
                                    .append(String.format(Locale.ROOT, "Total Duration: %dms", new Object[]{Long.valueOf(documentsRemovedTime - startTime)}))
                                    .toString());
                }
                return new GarbageCollector.Results();
            }
            default: {
                LocalStore store = (LocalStore) this.target;
                store.getClass();
                BundleInfo bundleInfo = (BundleInfo) this.extra;
                // True only if a bundle with the same name is cached and its version compares
                // equal to or greater than the one given; if none is cached, the result is false.
                BundleInfo cached = store.bundleCache.find(bundleInfo.name);
                return Boolean.valueOf(cached != null && cached.version.compareTo(bundleInfo.version) >= 0);
            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        RNIapModule.k((RNIapModule) this.target, (Promise) this.extra, billingResult);
    }

    @Override
    public PendingFuture apply(Object builder) {
        switch (this.type) {
            // Tags 1 and 2 pass the builder on to notification helpers, with the model and extra
            // arguments placed differently in each.
            case 1: {
                Bundle bundle = (Bundle) this.extra;
                return app.notifee.core.c_2.a((NotificationModel) this.target, bundle, (NotificationBuilder) builder);
            }
            case 2: {
                NotificationModel notificationModel = (NotificationModel) this.extra;
                return app.notifee.core.c_2.b((NotificationAndroidModel) this.target, notificationModel, (NotificationBuilder) builder);
            }
            default: {
                CaptureSession.Session session = (CaptureSession.Session) this.target;
                session.getClass();
                // TimeUnit.SECONDS.toMillis(3) is 3000, so the future is resolved by a timeout
                // resolver that gives up after three seconds on the session's scheduler.
                return FutureAdapter.create(new TimeoutResolver((FutureAdapter.Listener) this.extra, session.scheduler, TimeUnit.SECONDS.toMillis(3L)));
            }
        }
    }
}
