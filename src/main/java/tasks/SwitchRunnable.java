/*
 * Bundles many small deferred actions into one Runnable: the constructor pairs any target with an
 * integer code, and run() switches on that code, casts the target to the type that branch needs
 * and acts on it. Code and target must agree, since a mismatch only shows up as a
 * ClassCastException when run() is called. Some branches pass work on rather than finishing it,
 * such as code 5 submitting a new instance with code 6 and code 24 posting a task, so one instance
 * can lead to more work later.
 */
package tasks;

import actions.ActionHost;

import app.callbacks.ImageLogger;

import imaging.CallbackRunner;
import imaging.ImageProxyOwner;
import imaging.ImageReaderProcessor;

import video.VideoUsageCounter;

import jobs.BackgroundJob;

import capture.CaptureSession;
import capture.CaptureSessionRepository;

import media.Codec;

import kotlin.jvm.internal.Intrinsics;

import scheduling.ScheduledAction;

import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;

import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.c_2;
import androidx.camera.core.d_2;

import updates.UpdateTask;

import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactInstance;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvevan.navController.NavModule;

import app.dispatch.CallbackAdapter;

import notifications.ChangeDispatcher;

import encoder.InputBufferQueue;

import app.runtime.TaskRunner;

import frames.FrameScheduler;

import startup.ReactInstanceManager;

import io.invertase.googlemobileads.n_2;

import java.util.AbstractMap;
import java.util.Collection;

import persistence.LocalStore;
import storage.SchemaUpgrade;

import remote.Stream;
import remote.StreamState;

import background.TaskScheduler;

import query.FirestoreSession;

import tracing.Tracer;

import camera.CameraUseCaseAdapter;
import camera.CaptureCallbackHolder;

// Runs one of several deferred actions on the target, selected by taskId.
public final class SwitchRunnable implements Runnable {

    /**
     * Values 0 to 27 have their own cases; all others fall to default.
     */
    public final int taskId;
    public final Object target;

    public SwitchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                AppearanceModule.a((String) target);
                break;
            case 1: {
                c_2 useCase = (c_2) target;
                // X is cleared and W is read and cleared under the V lock before f is called, so
                // another runner holding the same lock finds W already null and does not pass the
                // same object on.
                synchronized (useCase.V) {
                    useCase.X = null;
                    d_2 image = useCase.W;
                    if (image != null) {
                        useCase.W = null;
                        useCase.f(image);
                    }
                }
                break;
            }
            case 2: {
                ImageReaderProcessor imageReaderProcessor = (ImageReaderProcessor) target;
                ImageProxyOwner successor = imageReaderProcessor.pipeline.successor;
                if (successor != null)
                    successor.callback.invoke();
                break;
            }
            case 3: {
                CallbackRunner callbackRunner = (CallbackRunner) target;
                // The pending reference is cleared before dispatch, so one set again during
                // dispatch is not wiped afterwards.
                callbackRunner.pendingCallback = null;
                callbackRunner.dispatch();
                break;
            }
            case 4: {
                // Choreographer.getInstance() is per-thread and throws IllegalStateException on a
                // thread without a Looper, so this branch must run on a Looper thread; the
                // instance is stored on the scheduler before its frame callback is removed.
                Choreographer choreographer = Choreographer.getInstance();
                FrameScheduler frameCallback = (FrameScheduler) target;
                frameCallback.choreographer = choreographer;
                if (choreographer != null) choreographer.removeFrameCallback(frameCallback);
                break;
            }
            case 5: {
                BackgroundJob job = (BackgroundJob) target;
                // Wraps the same job with code 6 and submits it instead of working here, so run()
                // is entered again on the job's executor.
                SwitchRunnable task = new SwitchRunnable(job, 6);
                job.executor.submit(task);
                break;
            }
            case 6:
                ((CaptureSession.Task) target).execute();
                break;
            case 7: {
                // A null map means there is nothing to close; otherwise each stored session is
                // closed in the map's iteration order.
                AbstractMap captureSessions = ((CaptureSessionRepository) target).sessions;
                if (captureSessions != null) {
                    for (CaptureSession session : (Collection<CaptureSession>) captureSessions.values()) {
                        session.close();
                    }
                }
                break;
            }
            case 8:
                Codec codec = (Codec) target;
                // The finished check and finish() run under the codec's own monitor, so runners
                // locking the same codec cannot interleave between them.
                synchronized (codec) {
                    if (!codec.finished) {
                        codec.finish();
                    }
                }
                break;
            case 9:
                // Asking for each eager module by name makes the manager create it now; the
                // returned module is discarded, and the trace section spans the whole loop.
                Tracer.beginSection("initializeEagerTurboModules");
                TurboModuleManager turboModuleManager = ((ReactInstance) target).b;
                for (String moduleName :  turboModuleManager.getEagerInitModuleNames()) {
                    turboModuleManager.getModule(moduleName);
                }
                Trace.endSection();
                break;
            case 10:
                ((ScheduledAction) target).perform();
                break;
            case 11:
                ((UpdateTask) target).apply();
                break;
            case 12:
                CatalystInstanceImpl.b((CatalystInstanceImpl) target);
                break;
            case 13:
                NavModule.runShowNavBar((NavModule) target);
                break;
            case 14:
                ActionHost.runPending((ActionHost) target);
                break;
            case 15: {
                ChangeDispatcher.Flush task = (ChangeDispatcher.Flush) target;
                // Nothing is dispatched unless scheduled is set, even if a pending flag is. Each
                // flag is cleared before its dispatch, so one set again during a dispatch survives
                // for the next flush, and primary always goes before secondary.
                if (task.scheduled) {
                    task.scheduled = false;
                    if (task.primaryPending) {
                        task.primaryPending = false;
                        ChangeDispatcher.dispatchPrimary(task.outer);
                    }
                    if (task.secondaryPending) {
                        task.secondaryPending = false;
                        ChangeDispatcher.dispatchSecondary(task.outer);
                    }
                }
                break;
            }
            case 16:
                InputBufferQueue inputBufferQueue = (InputBufferQueue) target;
                // Branches on the state's ordinal, not its name: ordinal 1 proceeds, 6 and 8
                // throw, any other does nothing, so reordering the enum changes this mapping.
                switch (inputBufferQueue.state.ordinal()) {
                    case 1:
                        inputBufferQueue.proceed();
                        break;

                    case 6:
                    case 8:
                        throw new IllegalStateException("Encoder is released");
                }
                break;
            case 17:
                ReactInstanceManager reactInstanceManager = (ReactInstanceManager) target;
                ReactInstanceManager.InitParams initParams = reactInstanceManager.pendingInitParams;
                // Params are cleared only after initialize returns, so if it throws they stay
                // pending for a later run; with none pending this run does nothing.
                if (initParams != null) {
                    reactInstanceManager.initialize(initParams);
                    reactInstanceManager.pendingInitParams = null;
                }
                break;
            case 18: {
                n_2 admobAdapter = (n_2) target;
                // Forces an immediate measure at EXACTLY the view's current width and height, then
                // lays it out at its current bounds, so it is resized in place without waiting for
                // a layout pass.
                admobAdapter.measure(View.MeasureSpec.makeMeasureSpec(admobAdapter.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(admobAdapter.getHeight(), View.MeasureSpec.EXACTLY));
                admobAdapter.layout(admobAdapter.getLeft(), admobAdapter.getTop(), admobAdapter.getRight(), admobAdapter.getBottom());
                break;
            }
            case 19:
                ((TextInputLayout) target).d.requestLayout();
                break;
            case 20: {
                LocalStore localStore = ((FirestoreSession) target).localStore;
                TaskRunner deleteAllTask = new TaskRunner(localStore, 13);
                localStore.persistence.runTransaction("Delete All Indexes", deleteAllTask);
                break;
            }
            case 21: {
                SQLiteDatabase bundleDb = ((SchemaUpgrade) target).db;
                // Plain CREATE TABLE with no IF NOT EXISTS: if a table already exists, execSQL
                // throws SQLException out of run().
                bundleDb.execSQL("CREATE TABLE bundles (bundle_id TEXT PRIMARY KEY, create_time_seconds INTEGER, create_time_nanos INTEGER, schema_version INTEGER, total_documents INTEGER, total_bytes INTEGER)");
                bundleDb.execSQL("CREATE TABLE named_queries (name TEXT PRIMARY KEY, read_time_seconds INTEGER, read_time_nanos INTEGER, bundled_query_proto BLOB)");
                break;
            }
            case 22: {
                Toolbar toolbar = (Toolbar) target;
                Toolbar.f_2 currentExpandedAction = toolbar.q0;
                // A missing expanded action or a missing item in it leaves nothing to collapse.
                h_2 currentExpandedMenuItem = currentExpandedAction == null ? null : currentExpandedAction.b;
                if (currentExpandedMenuItem != null) {
                    currentExpandedMenuItem.collapseActionView();
                }
                break;
            }
            case 23: {
                Stream stream = (Stream) target;
                // A failed check leaves the state as it was. This never marks the stream unhealthy.
                if (stream.checkHealth()) {
                    stream.state = StreamState.Healthy;
                }
                break;
            }
            case 24: {
                TaskScheduler.AlarmTask alarmTask = (TaskScheduler.AlarmTask) target;
                TaskScheduler scheduler = alarmTask.outer;
                // Posts a fresh RunTask to the scheduler's executor rather than running it here,
                // so the work happens later on that executor.
                scheduler.executor.post(scheduler.new RunTask());
                break;
            }
            case 25: {
                CameraUseCaseAdapter.StateCallback.ErrorTimeout errorTimeout = (CameraUseCaseAdapter.StateCallback.ErrorTimeout) target;
                // Reopening is tried only while the adapter is still OPENING; any other state is
                // only logged. The state moves to REOPENING before reopener.start(), so a later
                // timeout sees a non-OPENING state and skips.
                if (errorTimeout.owner.adapter.state != CameraUseCaseAdapter.State.OPENING) {
                    errorTimeout.owner.adapter.log("Camera skip reopen at state: " + errorTimeout.owner.adapter.state, null);
                } else {
                    errorTimeout.owner.adapter.log("Camera onError timeout, reopen it.", null);
                    errorTimeout.owner.adapter.setState(CameraUseCaseAdapter.State.REOPENING);
                    errorTimeout.owner.adapter.reopener.start();
                }
                break;
            }
            case 26:
                ((CaptureCallbackHolder) target).dispatch((CaptureCallbackHolder) target);
                break;
            case 27:
                VideoUsageCounter usageCounter = (VideoUsageCounter) target;
                // Fails at once on a null target, before the counter is touched.
                Intrinsics.checkNotNullParameter(usageCounter, "this$0");
                // A decrement below zero is not undone: e.g. a count of 0 becomes -1, a warning is
                // logged, and -1 stays stored.
                int videoUsage = usageCounter.usageCount.decrementAndGet();
                if (videoUsage < 0) {
                    ImageLogger.warn("VideoUsageControl", "decrementUsage: mVideoUsage = " + videoUsage + ", which is less than 0!");
                } else {
                    ImageLogger.debug("VideoUsageControl", "decrementUsage: mVideoUsage = " + videoUsage);
                }
                break;
            // Every code without its own case, including negatives and values above 27, ends here,
            // so target must then be an f_2 or the cast throws ClassCastException.
            default:
                ((androidx.camera.core.f_2) target).b();
                break;
        }
    }
}
