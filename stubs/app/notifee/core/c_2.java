// Stand-in for Notifee's notification builder step (shrunk name): the builder, done.
package app.notifee.core;

import app.notifee.core.model.NotificationAndroidModel;
import app.notifee.core.model.NotificationModel;
import async.PendingFuture;
import compat.NotificationBuilder;
import futures.FutureUtils;

public class c_2 {
    public static PendingFuture a(NotificationAndroidModel androidModel, NotificationModel model, NotificationBuilder builder) {
        return FutureUtils.immediate(builder);
    }
}
