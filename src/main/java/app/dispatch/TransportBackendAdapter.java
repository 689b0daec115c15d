/*
 * Adapts one delegate object to many callback interfaces, with caseId choosing the body wherever
 * one method serves several roles, and each body casting delegate to the type it needs. send is
 * the one blocking method: it POSTs a gzip-compressed JSON log batch over HttpURLConnection and
 * reduces the outcome to an HttpResponse holding a status code, an optional redirect URL and a
 * wait time. Completer cases store the completer on the delegate or hand it to a runnable on the
 * delegate's executor and return a label string. Task continuations log report enqueue results,
 * and the image listeners pass newly acquired images on.
 */
package app.dispatch;

import ads.tasks.EncoderHolder;

import app.callbacks.ImageLogger;
import app.callbacks.RunnableDispatcher;

import app.dispatch2.ActionRunner;

import buffers.InputBufferQueue;

import camera.CameraControlImpl;
import camera.CameraUseCaseAdapter;
import camera.CapturePipeline;
import camera.DefaultZslControl;

import checks.ResultCheck;

import futures.FutureAdapter;

import crashreports.CrashLogger;
import crashreports.NativeComponent;
import crashreports.NativeComponentController;

import deferred.ComponentProvider;
import deferred.Deferred;

import encoders.EncodingException;

import executors.ScheduledExecutor;

import futures.AsyncTransform;
import futures.TimeoutResolver;

import imaging.ImageSource;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import listenable.PendingFuture;

import media.ReleasableResource;

import payload.LogBatch;
import payload.LogResponse;

import preview.PreviewStage;
import preview.TextureView;

import reports.CrashReport;

import suppliers.ValueSupplier;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskImpl;

import transport.CctTransportBackend;

import transportlog.TransportLog;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.F_2;
import com.google.firebase.messaging.I_2;
import com.zalterio.camera.core.CodeScannerPipeline;

import io.invertase.firebase.firestore.ReactNativeFirebaseFirestoreDocumentModule;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Only apply, attachCompleter, onImageAvailable and then read caseId; send, handle, get,
 * thenOnSuccess and onSuccess each have a single body.
 */
public final class TransportBackendAdapter implements FutureAdapter.Resolver, ImageSource.ImageListener, Deferred.Handler, Continuation, ValueSupplier, SuccessContinuation, SuccessListener, AsyncTransform {
    // Selects which of the merged callback bodies this instance runs.
    public final int caseId;
    public final Object delegate;

    public TransportBackendAdapter(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    /**
     * Opening the connection sends nothing yet; the connection is made when the output stream is
     * first requested, so connection failures surface inside the try below.
     */
    public CctTransportBackend.HttpResponse send(CctTransportBackend.HttpRequest request) throws IOException {
        CctTransportBackend backend = (CctTransportBackend) this.delegate;
        String tag = TransportLog.tag("CctTransportBackend");
        // Checking the level first skips building the message when info logging is off.
        boolean loggable = Log.isLoggable(tag, Log.INFO);
        URL url = request.url;
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend;
        // both are in milliseconds.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here; a 301, 302 or 307 goes back to the caller with its
        // Location URL instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The body is sent gzip-compressed and this header declares it; Accept-Encoding asks for a
        // compressed reply, which is unpacked below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key; a null key adds no
        // header.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while writing the request body are mapped to 500/400 responses.
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                try {
                    EncoderHolder encoderHolder = backend.dataEncoder;
                    LogBatch logBatch = request.body;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    JsonEncoderConfig config = (JsonEncoderConfig) encoderHolder.config;
                    // The context is built from the holder's JSON config, so its object encoders,
                    // value encoders, fallback encoder and null handling decide the output.
                    JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                    encoderContext.add(logBatch);
                    // finish and flush push buffered JSON into the gzip stream; without them,
                    // bytes still held by the BufferedWriter would never reach the compressed
                    // body.
                    encoderContext.finish();
                    encoderContext.writer.flush();
                } catch (Throwable failure) {
                    try {
                        gzipStream.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                    throw failure;
                }
                // Closing the gzip stream writes its trailer and also closes the stream
                // underneath.
                gzipStream.close();
            } catch (Throwable failure) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                }
                throw failure;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.HttpResponse(500, null, 0);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctTransportBackend.HttpResponse(400, null, 0);
        }
        // Errors from here on are not mapped to responses; an IOException while reading the status
        // propagates out of send.
        int responseCode = connection.getResponseCode();
        String statusTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        TransportLog.logValue(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.logValue(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        // Only these three codes carry a redirect URL; any other code that is not 200, 308
        // included, takes the next branch.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new CctTransportBackend.HttpResponse(responseCode, new URL(connection.getHeaderField("Location")), 0);
        }
        if (responseCode != 200) {
            // The status code is kept with no URL and zero wait, and the response body is never
            // read.
            return new CctTransportBackend.HttpResponse(responseCode, null, 0);
        }
        InputStream connectionStream = connection.getInputStream();
        long waitMillis;
        try {
            InputStream inputStream;
            // Only an exact gzip Content-Encoding triggers decompression; any other value, or a
            // missing header, reads the stream as is.
            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                inputStream = new GZIPInputStream(connectionStream);
            } else {
                inputStream = connectionStream;
            }
            try {
                // Only nextRequestWaitMillis is kept from the parsed reply; a parse failure closes
                // the stream and propagates.
                waitMillis = LogResponse.fromReader(new BufferedReader(new InputStreamReader(inputStream))).nextRequestWaitMillis;
            } catch (Throwable failure) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                    }
                }
                throw failure;
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Throwable failure) {
            // The raw connection stream is closed on any failure, with its own close error
            // suppressed onto the first one.
            if (connectionStream != null) {
                try {
                    connectionStream.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
            }
            throw failure;
        }
        if (connectionStream != null) {
            connectionStream.close();
        }
        // A successful exchange reports 200, no redirect URL and the wait the server asked for.
        return new CctTransportBackend.HttpResponse(responseCode, null, waitMillis);
    }

    @Override
    public PendingFuture apply(Object input) {
        switch (this.caseId) {
            case 12:
                // Case 12 returns the preview output's readiness future as is; neither case reads
                // the input.
                return ((PreviewStage) this.delegate).output.readyFuture();
            default:
                // Same waiter and timeout setup as CallbackAdapter.apply, differing only in the
                // ResultCheck argument and the delegate type.
                ResultCheck resultCheck = new ResultCheck(25);
                CapturePipeline.TimedResultTask task = (CapturePipeline.TimedResultTask) this.delegate;
                ScheduledExecutor scheduler = task.scheduler;
                long timeoutValue = CapturePipeline.TimedResultTask.TIMEOUT_NANOS;
                long millis = TimeUnit.NANOSECONDS.toMillis(timeoutValue);
                CapturePipeline.CaptureResultWaiter waiter = new CapturePipeline.CaptureResultWaiter(resultCheck);
                CameraControlImpl control = task.control;
                control.addCaptureResultListener(waiter);
                ActionRunner actionRunner = new ActionRunner(19, control, waiter);
                FutureAdapter.Listener listener = waiter.future;
                listener.future.addListener(actionRunner, control.executor);
                return FutureAdapter.getFuture(new TimeoutResolver(listener, scheduler, millis));
        }
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        switch (this.caseId) {
            case 0:
                CameraControlState cameraControlState = (CameraControlState) this.delegate;
                TaskRunner taskRunner = new TaskRunner(0, cameraControlState, completer);
                // The completer travels with TaskRunner onto the camera control state's executor;
                // it is completed there, not in this call.
                cameraControlState.executor.execute(taskRunner);
                return "addCaptureRequestOptions";
            case 6:
                ReleasableResource resource = (ReleasableResource) this.delegate;
                // Stored without a lock, replacing any completer set earlier.
                resource.releaseCompleter = completer;
                return "ReadyToReleaseFuture " + resource;
            // The delegate must be an AtomicReference, and the completer replaces whatever it
            // held.
            case 10:
                ((AtomicReference) this.delegate).set(completer);
                return "mReleasedFuture";
            case 11:
                InputBufferQueue.FetchTask fetchTask = (InputBufferQueue.FetchTask) this.delegate;
                // The fetch runs on the queue's executor and carries the completer; this call
                // returns a label at once.
                fetchTask.queue.executor.execute(new RunnableDispatcher(17, fetchTask, completer));
                return "fetchData";
            // The completer is placed in the view's next-frame holder for later completion.
            case 13:
                ((TextureView) this.delegate).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            default:
                CameraUseCaseAdapter useCaseAdapter = (CameraUseCaseAdapter) this.delegate;
                try {
                    // If the executor has shut down and rejects the task, the completer is failed
                    // right away instead of being left unset.
                    useCaseAdapter.executor.execute(new RunnableDispatcher(26, useCaseAdapter, completer));
                } catch (RejectedExecutionException e) {
                    completer.setException(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
                }
                return "isMeteringRepeatingAttached";
        }
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        switch (this.caseId) {
            case 1:
                // Case 1 increments the delegate's field while holding its lock, then passes the
                // source on outside the lock.
                androidx.camera.core.e_2 imageProcessor = (androidx.camera.core.e_2) this.delegate;
                synchronized (imageProcessor.a) {
                    imageProcessor.c++;
                }
                imageProcessor.k(imageSource);
                return;
            default:
                DefaultZslControl zslControl = (DefaultZslControl) this.delegate;
                try {
                    // A null image, returned when none is queued, is skipped; a non-null image is
                    // added to the control's image buffer.
                    androidx.camera.core.d_2 image = imageSource.acquireLatestImage();
                    if (image != null) {
                        zslControl.imageBuffer.enqueue(image);
                    }
                    return;
                } catch (IllegalStateException e) {
                    // Acquire failures are logged with the message only, not the stack trace, and
                    // the method returns normally.
                    ImageLogger.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
        }
    }

    @Override
    public void handle(ComponentProvider provider) {
        NativeComponentController controller = (NativeComponentController) this.delegate;
        // The debug message is logged only when the FirebaseCrashlytics tag allows DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent component = (NativeComponent) provider.get();
        // The provider is asked for its component once, and the result is set on the controller's
        // holder.
        controller.component.set(component);
    }

    @Override
    public Object get() {
        Activity lastUsedActivity = ((com.facebook.react.devsupport.a_2) this.delegate).b.a.getLastUsedActivity();
        // A finishing activity is treated like a missing one, so callers get null rather than an
        // activity that is closing.
        if (lastUsedActivity == null || lastUsedActivity.isFinishing()) {
            return null;
        }
        return lastUsedActivity;
    }

    @Override
    public Task thenOnSuccess(Object result) {
        I_2 subscriber = (I_2) result;
        // The delegate string is passed with the fixed "S" to the first call, whose task is
        // returned after the second call on the same subscriber.
        TaskImpl task = subscriber.d(new F_2("S", (String) this.delegate));
        subscriber.f();
        return task;
    }

    @Override
    public Object then(Task task) {
        boolean enqueued;
        switch (this.caseId) {
            case 4:
                // Case 4 turns the task outcome into a Boolean instead of rethrowing: true after a
                // successful enqueue, false on failure with the exception logged.
                if (task.isSuccessful()) {
                    CrashReport report = (CrashReport) task.getResult();
                    CrashLogger logger = CrashLogger.logger;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
                    File reportFile = report.getReportFile();
                    // A report file that cannot be deleted only causes a warning; the result stays
                    // true.
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return enqueued;
            default:
                // Every other caseId forwards the delegate and task to the Firestore document
                // module's static handler.
                return ReactNativeFirebaseFirestoreDocumentModule.h((FirebaseFirestore) this.delegate, task);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Forwards the delegate and the success value to the static handler.
        CodeScannerPipeline.k((com.zalterio.camera.core.e_2) this.delegate, result);
    }
}
