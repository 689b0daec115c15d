/*
 * Adapts a single target object to several callback interfaces. Where a method has cases, the kind
 * picks the behavior; the constructor takes target first, then kind. attachCompleter stores or
 * triggers completers for camera and encoder futures, apply chains the flash and torch steps of a
 * capture pipeline, transform builds a store client or maps one bundle row, and onTaskResult
 * counts down a latch or delegates. commitContent, reorder, get and component do not read kind.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher implements functions.Transformer, futures.FutureAdapter.Resolver, tasks.TaskResultHandler, components.ComponentProvider, storeutil.Getter, ordering.ReorderHandler, futureutil.CommitHandler {
    /**
     * Read only by attachCompleter, apply, onTaskResult and transform, each of which sends
     * unmatched values to its default case.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public boolean commitContent(inputcontent.CommittedContent info, int flags, Bundle opts) {
        // On API 25 and up with the read-permission flag set, read permission is requested before
        // the editor sees the URI. If the request fails, the method returns false and nothing is
        // handed on.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                info.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The caller's bundle is copied, or a new one created for null, before the
            // content-info extra is added, so the caller's bundle is left unchanged.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) info.impl.unwrap());
        }
        ClipData clip = new ClipData(info.impl.getDescription(), new ClipData.Item(info.impl.getContentUri()));
        androidx.core.view.c_2.b_2 builder;
        // Both builder paths carry the same clip and the same source, SOURCE_INPUT_METHOD. Only the
        // construction differs by API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new androidx.core.view.c_2.a_2(clip, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            androidx.core.view.c_2.c_3 compatBuilder = new androidx.core.view.c_2.c_3();
            builder = compatBuilder;
            compatBuilder.a = clip;
            compatBuilder.b = ContentInfo.SOURCE_INPUT_METHOD;
        }
        builder.b(info.impl.getLinkUri());
        builder.a(opts);
        // Success is reported only when the receive call returns null; any non-null return yields
        // false.
        return androidx.core.view.I_2.k((widget.ContentEditText) this.target, builder.build()) == null;
    }

    @Override
    public Object attachCompleter(futures.FutureAdapter.Completer completer) {
        // Returns a descriptive string for the future. Kinds 1, 4 and 6 have their own cases, and
        // every other kind treats the target as a pre-capture task.
        switch (this.kind) {
            case 1: {
                cameracore.CameraRepository repository = (cameracore.CameraRepository) this.target;
                // The completer is stored under the repository lock, the same lock taken when the
                // last camera is removed and the completer is resolved.
                synchronized (repository.lock) {
                    repository.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            }
            case 4: {
                settable.FutureHandles.Handle settableFuture = (settable.FutureHandles.Handle) this.target;
                // The completer is kept on the handle, and the tag includes the handle's hash code
                // so different handles get different strings.
                settableFuture.completer = completer;
                return "SettableFuture hashCode: " + settableFuture.hashCode();
            }
            case 6: {
                encoding.MediaEncoder.ByteBufferInput encoder = (encoding.MediaEncoder.ByteBufferInput) this.target;
                // Buffer acquisition is moved onto the encoder's executor as a job; the completer
                // is resolved there, not in this call.
                encoder.this$0.executor.execute(new jobs.Job(9, encoder, completer));
                return "acquireBuffer";
            }
            default: {
                camera2.CapturePipeline.PreCaptureTask preCaptureTask = (camera2.CapturePipeline.PreCaptureTask) this.target;
                // The pre-capture trigger is issued with the completer first, and the task's state
                // is then marked as triggered.
                preCaptureTask.cameraControl.focusControl.triggerPreCapture(completer);
                preCaptureTask.state.triggered = true;
                return "AePreCapture";
            }
        }
    }

    @Override
    public listenable.ListenableResult apply(Object input) {
        switch (this.kind) {
            case 12: {
                Boolean flashRequired = (Boolean) input;
                camera2.CapturePipeline.FlashTask flashTask = (camera2.CapturePipeline.FlashTask) this.target;
                // Only TRUE waits for a capture result; null or FALSE returns a future already
                // done with null. The result listener is removed on the camera executor once its
                // future finishes. waitTimeoutNs is converted to milliseconds and passed with the
                // scheduler, for example 3,000,000,000 ns becomes 3000 ms.
                if (Boolean.TRUE.equals(flashRequired)) {
                    long waitTimeoutNs = flashTask.waitTimeoutNs;
                    checks.ResultCheck resultCheck = new checks.ResultCheck(14);
                    long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(waitTimeoutNs);
                    camera2.CapturePipeline.ResultListener resultListener = new camera2.CapturePipeline.ResultListener(resultCheck);
                    camera2.CameraControl cameraControl = flashTask.cameraControl;
                    cameraControl.addResultListener(resultListener);
                    listeners.ListenerAction removeListener = new listeners.ListenerAction(19, cameraControl, resultListener);
                    resultListener.future.delegate.addListener(removeListener, cameraControl.executor);
                    return futures.FutureAdapter.getFuture(new futureutil.DeadlineAttacher(resultListener.future, flashTask.scheduler, timeoutMillis));
                } else {
                    return futureutil.ImmediateFuture.NullFuture.INSTANCE;
                }
            }
            // Every kind other than 12 treats the input as Void and resets focus with true,
            // returning that reset's future.
            default: {
                Void unused = (Void) input;
                camera2.CapturePipeline.TorchTask torchTask = (camera2.CapturePipeline.TorchTask) this.target;
                return torchTask.cameraControl.focusControl.reset(true);
            }
        }
    }

    @Override
    public List reorder(int mode, ArrayList availablePathSizes) {
        // The input list is copied, so the caller's list is not changed.
        List sizes = new ArrayList(availablePathSizes);
        Size size = (Size) this.target;
        // Moves the target size to the front if present and keeps the rest in order, for example
        // [a, b, S, c] becomes [S, a, b, c]. An absent size leaves the copy as it was.
        if (sizes.contains(size)) {
            sizes.remove(size);
            sizes.add(0, size);
        }
        return sizes;
    }

    @Override
    public Object get() {
        return ((local.ValueHolder) this.target).value;
    }

    @Override
    public Object component(components.ComponentLookup container) {
        return FirebaseMessagingRegistrar.a((components.QualifiedKey) this.target, container);
    }

    @Override
    public Object onTaskResult(tasks.TaskImpl task) {
        switch (this.kind) {
            // Kind 3 counts down the latch and returns null; every other kind hands the task to
            // the module's handler with the target.
            case 3: {
                ((CountDownLatch) this.target).countDown();
                return null;
            }
            default: {
                return ReactNativeFirebaseFirestoreDocumentModule.b((com.google.firebase.firestore.c_2) this.target, task);
            }
        }
    }

    @Override
    public Object transform(Object input) {
        switch (this.kind) {
            case 7: {
                FirebaseFirestore firestore = (FirebaseFirestore) this.target;
                storeutil.WorkQueue workQueue = (storeutil.WorkQueue) input;
                // The connection info, providers and client components are all read inside one
                // synchronized block, and a new client is built on each call with the given work
                // queue.
                synchronized (firestore.k) {
                    model.DatabaseRef databaseId = firestore.c;
                    String persistenceKey = firestore.d;
                    com.google.firebase.firestore.g_2 firestoreSettings = firestore.j_2;
                    String host = firestoreSettings.a;
                    boolean ssl = firestoreSettings.b;
                    client.ConnectionInfo connectionInfo = new client.ConnectionInfo(databaseId, persistenceKey, host, ssl);
                    Context context = firestore.b;
                    auth.UserTokenSource authProvider = firestore.e;
                    auth.AppCheckTokenSource appCheckProvider = firestore.f;
                    remote.MetadataSource metadataSource = firestore.l;
                    client.ClientComponents components = (client.ClientComponents) firestore.a.transform(firestoreSettings);
                    return new client.StoreClient(context, connectionInfo, authProvider, appCheckProvider, workQueue, metadataSource, components);
                }
            }
            default: {
                // Maps one row of the bundles table to the bundle's metadata in fixed column order:
                // schema version, create time in two parts, document count, total bytes. The bundle
                // id is the target. A null cursor yields null.
                Cursor cursor = (Cursor) input;
                mutation.BatchRecord bundleMetadata = null;
                if (cursor != null) {
                    int schemaVersion = cursor.getInt(0);
                    long seconds = cursor.getLong(1);
                    int nanos = cursor.getInt(2);
                    // Seconds and nanos from columns 1 and 2 form one timestamp, for example 10
                    // and 500 give 10 seconds plus 500 nanoseconds.
                    time.Timestamp timestamp = new time.Timestamp(seconds, nanos);
                    model.SnapshotVersion createTime = new model.SnapshotVersion(timestamp);
                    int totalDocuments = cursor.getInt(3);
                    long totalBytes = cursor.getLong(4);
                    bundleMetadata = new mutation.BatchRecord(
                            (String) this.target, schemaVersion, createTime, totalDocuments, totalBytes
                    );
                }
                return bundleMetadata;
            }
        }
    }
}
