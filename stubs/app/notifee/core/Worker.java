// Stand-in for Notifee's worker: a starts its work, completing at once. A trigger
// notification's worker hands the notification its builder makes as its foreground info, and its work displays it.
package app.notifee.core;

import android.content.Context;
import android.os.Bundle;

import app.notifee.core.model.NotificationModel;

import futures.BaseFuture;

public class Worker implements worker.WorkRunner.Worker {
    private final Context context;
    private final NotificationModel model;
    private final Bundle extras;

    public Worker(Context context, NotificationModel model, Bundle extras) {
        this.context = context;
        this.model = model;
        this.extras = extras;
    }

    public static Object a(Worker worker, futures.FutureAdapter.Completer completer) {
        completer.set(null);
        return "Notifee worker";
    }

    @Override
    public listenable.PendingFuture<?> getForegroundInfoAsync() {
        return futures.FutureAdapter.getFuture(completer -> completer.set(c_2.build(context, model, extras)));
    }

    @Override
    public BaseFuture startWork() {
        BaseFuture done = new BaseFuture();
        c_2.displayNotification(context, model, extras, (error, id) -> {
            if (error != null) {
                done.setException(error);
            } else {
                done.set(id);
            }
        });
        return done;
    }
}
