/*
 * Runs one small action picked by tag against payload. Each case casts payload to the type its tag
 * expects, so a mismatched pair fails with ClassCastException only when run, and each case returns
 * so none falls through. Tag 5 flushes changed metadata, tag 19 runs a backfill and reschedules
 * itself, and any tag outside 0 to 21 takes the default branch.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.devsupport.LogBoxModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import camera.CameraUseCaseAdapter;
import camera.CaptureEvent;
import camera.SurfaceTracker;
import capture.ImageCaptureRequest;
import client.ClientHolder;
import connection.Connection;
import connection.Session;
import containers.ContainerHolder;
import deferred.Deferrer;
import effects.EffectHandle;
import host.Dispatcher;
import index.Backfiller;
import metadata.KeyValues;
import metadata.MetadataStore;
import pager.PagerHost;
import support.Logger;
import support.WorkQueue;
import tasks.TaggedSupplier;
import video.CameraController;
import video.VideoOutput;

/**
 * Runnable whose work is selected by {@code tag}; {@code payload} is the object it acts on.
 */
public final class DispatchRunnable implements Runnable {
    public final int tag;
    public final Object payload;

    public DispatchRunnable(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                ((Surfaces) payload).surfaceFuture.cancel(true);
                return;
            case 1:
                androidx.camera.core.f_2 imageProxy = (androidx.camera.core.f_2) payload;
                // A null payload is tolerated here and simply does nothing.
                if (imageProxy != null) {
                    imageProxy.b();
                }
                return;
            case 2:
                CameraUseCaseAdapter.ClosingInfo closingInfo = (CameraUseCaseAdapter.ClosingInfo) payload;
                // The owner is reopened only while it is still PENDING_OPEN; in any other state
                // this task does nothing.
                if (closingInfo.owner.state == CameraUseCaseAdapter.State.PENDING_OPEN) {
                    closingInfo.owner.tryOpen(false);
                }
                return;
            case 3:
                ((ScheduledFuture) payload).cancel(true);
                return;
            case 4:
                Deferrer.flush((Deferrer) payload);
                return;
            case 5: {
                MetadataStore.PendingWrite pendingWrite = (MetadataStore.PendingWrite) payload;
                AtomicReference<Runnable> pending = pendingWrite.pendingRunnable;
                Map map = null;
                // The pending runnable slot is emptied first, before the lock is taken and the
                // snapshot read.
                pending.set(null);
                synchronized (pendingWrite) {
                    // Only a marked reference holds unsaved changes; when it is unmarked, map
                    // stays null and nothing is persisted.
                    if (pendingWrite.values.isMarked()) {
                        KeyValues current = pendingWrite.values.getReference();
                        synchronized (current) {
                            // The copy is made under the entries' own lock and wrapped read-only,
                            // so persist later works on a fixed snapshot outside both locks.
                            map = Collections.unmodifiableMap(new HashMap<>(current.entries));
                        }
                        // Clear the "changed" mark once the snapshot is taken.
                        AtomicMarkableReference<KeyValues> values = pendingWrite.values;
                        values.set(values.getReference(), false);
                    }
                }
                if (map != null) {
                    MetadataStore store = pendingWrite.owner;
                    // Persisting happens after the synchronized block and passes the store's
                    // session key and the write's internal value.
                    store.persister.persist(store.sessionKey, map, pendingWrite.internal);
                }
                return;
            }
            case 6:
                ViewGroup group = ((ContainerHolder) payload).containerRef.get();
                // A null group means there is nothing to clear; otherwise all children are removed
                // and the id is reset to View.NO_ID.
                if (group != null) {
                    group.removeAllViews();
                    group.setId(View.NO_ID);
                }
                return;
            case 7:
                ((PagerHost) payload).setDidSetInitialIndex(true);
                return;
            case 8:
                ((Session) payload).setActive(false);
                return;
            case 9:
                Connection connection = ((ClientHolder) payload).connection;
                // A restart happens only for an existing connection whose state equals 2, and the
                // connection is marked not running before restart is called.
                if (connection != null && connection.state == 2) {
                    connection.setRunning(false);
                    connection.restart();
                }
                return;
            case 10:
                ((CameraController) payload).update();
                return;
            case 11:
                ((VideoOutput) payload).stopCompleter.set(null);
                return;
            case 12:
                androidx.fragment.app.l_2.o((androidx.fragment.app.l_2) payload);
                return;
            case 13:
                CatalystInstanceImpl.d((CatalystInstanceImpl) payload);
                return;
            case 14:
                ((com.facebook.react.devsupport.H_2) payload).i();
                return;
            case 15:
                LogBoxModule.a((LogBoxModule) payload);
                return;
            case 16:
                ((com.google.android.material.timepicker.c_2) payload).e();
                return;
            case 17:
                Dispatcher.dispatch((Dispatcher) payload);
                return;
            // getClass only dereferences the payload: null throws NullPointerException, and any
            // other value does nothing.
            case 18:
                ((EffectHandle) payload).getClass();
                return;
            case 19:
                // The count goes in a one-element array so it fills the single %s in the log
                // format, and the Integer cast fails if runTask returns another type. A new tag-19
                // runnable for the same scheduler is then scheduled after Backfiller.INTERVAL, so
                // each run queues the next.
                Object[] result = new Object[1];
                Backfiller.Scheduler scheduler = (Backfiller.Scheduler) payload;
                Backfiller backfiller = scheduler.owner;
                result[0] = (Integer) backfiller.store.runTask("Backfill Indexes", new TaggedSupplier(backfiller, 9));
                Logger.debug("IndexBackfiller", "Documents written: %s", result);
                // Reschedule the next backfill run.
                scheduler.task = scheduler.queue.schedule(WorkQueue.TimerKind.INDEX_BACKFILL, Backfiller.INTERVAL, new DispatchRunnable(scheduler, 19));
                return;
            case 20:
                WorkQueue.ScheduledTask scheduledTask = (WorkQueue.ScheduledTask) payload;
                // The thread check runs first, and a task whose handle is null is skipped.
                // Otherwise the task is marked done before its action runs, so an action that
                // throws still leaves it marked done.
                scheduledTask.owner.checkThread();
                if (scheduledTask.handle != null) {
                    scheduledTask.markDone();
                    scheduledTask.action.run();
                }
                return;
            case 21:
                // Events are detached in the set's insertion order, each from its own source.
                for (CaptureEvent captureEvent : (LinkedHashSet<CaptureEvent>) payload) {
                    captureEvent.getSource().detach(captureEvent);
                }
                return;
            default:
                SurfaceTracker.tracked.remove((ImageCaptureRequest) payload);
        }
    }
}
