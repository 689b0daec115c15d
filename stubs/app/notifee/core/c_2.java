// Stand-in for Notifee's notification builder step (shrunk name): the builder, done.
package app.notifee.core;

import app.notifee.core.model.NotificationAndroidModel;
import app.notifee.core.model.NotificationModel;
import async.PendingFuture;
import compat.NotificationBuilder;
import futures.FutureUtils;

public class c_2 {
    /** The scheduled work's step: the outcome, handed on as the work's result. */
    public static PendingFuture a(androidx.work.e_2 data, adapter.FutureAdapter.CaptureResult completer, common.Outcome outcome) {
        completer.set(outcome);
        return FutureUtils.immediate(outcome);
    }

    public static PendingFuture a(NotificationAndroidModel androidModel, NotificationModel model, NotificationBuilder builder) {
        return FutureUtils.immediate(builder);
    }
}
