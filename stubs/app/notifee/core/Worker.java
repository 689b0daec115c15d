// Stand-in for Notifee's worker: a trigger notification's worker hands the notification its builder makes as its
// foreground info; its work (MultiCallback 5) reads its payload, displays the notification, deletes a one-time
// trigger's record and completes with its outcome.
package app.notifee.core;

import android.content.Context;

import app.callbacks.MultiCallback;
import app.callbacks.TaggedResolver;

import futures.BaseFuture;

import payload.WorkPayload;

public class Worker implements worker.WorkRunner.Worker {
    private final Context context;
    private final WorkPayload data;
    /** The database whose record goes once the notification shows (a one-time trigger's), else null. */
    private final app.notifee.core.database.a_2 oneTimeRecords;

    public Worker(Context context, WorkPayload data, app.notifee.core.database.a_2 oneTimeRecords) {
        this.context = context;
        this.data = data;
        this.oneTimeRecords = oneTimeRecords;
    }

    public static Object a(Worker worker, futures.FutureAdapter.Completer completer) {
        try {
            WorkPayload data = (WorkPayload) new MultiCallback(worker.data.model.id, 6).apply(worker.data).get();
            c_2.displayNotification(worker.context, data.model, data.extras, (error, id) -> {
                if (error != null) {
                    completer.setException(error);
                    return;
                }
                if (worker.oneTimeRecords != null) {
                    worker.oneTimeRecords.delete(id);
                }
                new TaggedResolver(0, null, completer).apply(new common.Outcome());
            });
        } catch (Exception e) {
            completer.setException(e);
        }
        return "Notifee worker";
    }

    @Override
    public listenable.PendingFuture<?> getForegroundInfoAsync() {
        return futures.FutureAdapter.getFuture(completer -> completer.set(c_2.build(context, data.model, data.extras)));
    }

    @Override
    public BaseFuture startWork() {
        BaseFuture done = new BaseFuture();
        done.setFuture(futures.FutureAdapter.getFuture(new MultiCallback(this, 5)));
        return done;
    }
}
