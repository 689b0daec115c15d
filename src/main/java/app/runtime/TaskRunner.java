/*
 * Runnable that performs one deferred job on its target, with the job chosen by the kind passed to
 * the constructor. Kinds 0 through 17 each cast the target to a different type, and any other kind
 * calls update on a ViewUpdater. A target whose type does not match its kind fails with
 * ClassCastException when run. Most kinds delegate a single call; the commented cases have
 * conditions or ordering.
 */
package app.runtime;

import tasks.SwitchRunnable;

import workids.WorkId;

import worktimers.DelayedWorkTimer;

import workcommands.ConstraintsHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.work.j;

import resources.ManagedResource;
import resources.ResourceOwner;

import callbacks.CallbackHost;

import buffers.InputBufferQueue;

import datastore.FirestoreSession;

import com.facebook.react.bridge.CatalystInstanceImpl;
import com.facebook.react.devsupport.H_2;
import com.facebook.react.devsupport.LogBoxModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.messaging.C_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.u_2;
import com.google.firebase.messaging.w_2;

import storage.SchemaUpgrade;

import scheduling.TaskQueue;

import connections.IdleMonitor;

import v.s_2;

import views.DeferredLayoutView;
import views.ViewUpdater;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceEventManagerModule.a((DeviceEventHandler) this.target);
                return;
            case 1:
                s_2.c_2 stateCallback = (s_2.c_2) this.target;
                // E() runs only if the outer object's e is still OPENED when this job executes;
                // otherwise the job does nothing.
                if (stateCallback.this$0.e == s_2.f_2.OPENED) {
                    stateCallback.this$0.E();
                    return;
                }
                return;
            case 2:
                ConstraintsHandler constraintsHandler = (ConstraintsHandler) this.target;
                // State 0 means work has not started. Moving to 1 before startWork makes any later
                // run of this job only log "Already started work".
                if (constraintsHandler.currentState == 0) {
                    constraintsHandler.currentState = 1;
                    j.d().a(ConstraintsHandler.TAG, "onAllConstraintsMet for " + constraintsHandler.workId);
                    if (constraintsHandler.dispatcher.processor.startWork(constraintsHandler.startToken, null)) {
                        DelayedWorkTimer workTimer = constraintsHandler.dispatcher.workTimer;
                        WorkId workId = constraintsHandler.workId;
                        // Under the timer lock, any earlier timer for this id is stopped before
                        // the new one is stored and posted. The delay of 600000 ms is ten minutes.
                        synchronized (workTimer.lock) {
                            j.d().a(DelayedWorkTimer.TAG, "Starting timer for " + workId);
                            workTimer.stopTimer(workId);
                            DelayedWorkTimer.TimerRunnable timerRunnable = new DelayedWorkTimer.TimerRunnable(workTimer, workId);
                            workTimer.timerMap.put(workId, timerRunnable);
                            workTimer.listenerMap.put(workId, constraintsHandler);
                            ((Handler) workTimer.scheduler.handler).postDelayed(timerRunnable, 600000L);
                        }
                        return;
                    }
                    // If the processor refuses the start token, the handler stops the work instead
                    // of arming a timer.
                    constraintsHandler.stopWork();
                    return;
                }
                j.d().a(ConstraintsHandler.TAG, "Already started work for " + constraintsHandler.workId);
                return;
            case 3:
                ((com.swmansion.rnscreens.b_2) this.target).g();
                return;
            case 4:
                ManagedResource resource = (ManagedResource) this.target;
                try {
                    resource.worker.flush();
                    // flush always runs first. getAndSet lets finish run at most once, even if
                    // this job runs repeatedly or concurrently. The checked OwnerException is
                    // wrapped because run cannot throw it.
                    if (!resource.finished.getAndSet(true)) {
                        resource.finish();
                    }
                    return;
                } catch (ResourceOwner.OwnerException e) {
                    throw new RuntimeException(e);
                }
            case 5:
                CatalystInstanceImpl.a((CatalystInstanceImpl) this.target);
                return;
            case 6:
                ((H_2) this.target).y();
                return;
            case 7:
                LogBoxModule.c((LogBoxModule) this.target);
                return;
            case 8:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.c;
                u_2.a(context);
                w_2.b(context, firebaseMessaging.d, firebaseMessaging.h());
                // g() runs only when h() returns true; the result of h() is also passed to w_2.b.
                if (firebaseMessaging.h()) {
                    firebaseMessaging.g();
                    return;
                }
                return;
            case 9:
                C_2 queue = (C_2) this.target;
                // Holding the lock on d keeps the items stable while they are joined. Each item is
                // followed by separator c, so items x and y with "," store "x,y,". commit writes
                // synchronously under key b.
                synchronized (queue.d) {
                    SharedPreferences.Editor editor = queue.a.edit();
                    String key = queue.b;
                    StringBuilder builder = new StringBuilder();
                    for (String item : queue.d) {
                        builder.append(item);
                        builder.append(queue.c);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 10:
                CallbackHost.PendingAction pendingAction = (CallbackHost.PendingAction) this.target;
                Runnable runnable = pendingAction.runnable;
                // The runnable is cleared after it runs, so a repeated run does nothing. If it
                // throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    pendingAction.runnable = null;
                    return;
                }
                return;
            case 11:
                InputBufferQueue bufferQueue = (InputBufferQueue) this.target;
                bufferQueue.executor.execute(new SwitchRunnable(bufferQueue, 16));
                return;
            case 12:
                ((FirestoreSession) this.target).listener.onChanged();
                return;
            case 13:
                ((n8.n_2) this.target).b.f();
                return;
            case 14:
                ((SchemaUpgrade) this.target).db.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                return;
            case 15:
                IdleMonitor idleMonitor = (IdleMonitor) this.target;
                TaskQueue.Handle timeoutHandle = idleMonitor.timeoutHandle;
                if (timeoutHandle != null) {
                    TaskQueue.Task task = timeoutHandle.task;
                    // Only a task that is neither done nor cancelled is cancelled, and activeTask
                    // is cleared in every case.
                    if (!task.done && !task.cancelled) {
                        timeoutHandle.cancel();
                    }
                }
                idleMonitor.activeTask = null;
                return;
            case 16:
                ((CameraDevice) this.target).close();
                return;
            case 17:
                DeferredLayoutView view = (DeferredLayoutView) this.target;
                // While the view is detached, pendingRefresh stays set and no refresh happens.
                if (view.isAttachedToWindow()) {
                    view.pendingRefresh = false;
                    view.controller.refresh();
                }
                return;
            default:
                ((ViewUpdater) this.target).update();
                return;
        }
    }
}
