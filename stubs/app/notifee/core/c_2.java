// Stand-in for Notifee's notification manager (shrunk name): the build steps of a notification on the builder, and
// its display, which runs the steps in order, posts the notification and its delivered event, and answers through a
// MethodCallResult.
package app.notifee.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import app.notifee.core.event.NotificationEvent;
import app.notifee.core.interfaces.MethodCallResult;
import app.notifee.core.model.NotificationAndroidModel;
import app.notifee.core.model.NotificationModel;
import app.task.ActionCallable;
import app.task.DispatchingHandler;
import async.PendingFuture;
import notification.NotificationBuilder;
import futures.FutureAdapter;
import futures.FutureUtils;

public class c_2 {
    /** The scheduled work's step: the outcome, handed on as the work's result. */
    public static PendingFuture a(androidx.work.e_2 data, futures.FutureAdapter.Completer completer, common.Outcome outcome) {
        completer.set(outcome);
        return FutureUtils.immediate(outcome);
    }

    public static PendingFuture a(NotificationAndroidModel androidModel, NotificationModel model, NotificationBuilder builder) {
        return FutureUtils.immediate(builder);
    }

    /** First step: the Android part (channel, colour, small icon) on the builder. */
    public static NotificationBuilder b(NotificationAndroidModel androidModel, NotificationBuilder builder) {
        builder.channelId = androidModel.channelId;
        builder.notification.icon = androidModel.smallIcon;
        builder.color = androidModel.color;
        return builder;
    }

    /** Second step: title, body and the extras bundle. */
    public static listenable.PendingFuture a(NotificationModel model, Bundle extras, NotificationBuilder builder) {
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(model.title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(model.body);
        builder.notification.extras.putAll(extras);
        return done(builder);
    }

    /** Third step: the notification's id kept among its extras. */
    public static listenable.PendingFuture b(NotificationAndroidModel androidModel, NotificationModel model, NotificationBuilder builder) {
        builder.notification.extras.putString("notifee.notification.id", model.id);
        return done(builder);
    }

    private static listenable.PendingFuture done(NotificationBuilder builder) {
        return FutureAdapter.getFuture(completer -> completer.set(builder));
    }

    /** Builds the notification through its steps, the last TaggedCallback 3. */
    public static Notification build(Context context, NotificationModel model, Bundle extras) throws Exception {
        NotificationBuilder builder = new NotificationBuilder(context, model.android.channelId);
        builder = (NotificationBuilder) new ActionCallable(1, model.android, builder).call();
        builder = (NotificationBuilder) new DispatchingHandler(1, model, extras).apply(builder).get();
        builder = (NotificationBuilder) new DispatchingHandler(2, model.android, model).apply(builder).get();
        builder = (NotificationBuilder) ((listenable.PendingFuture) new app.callbacks.TaggedCallback(3, model.android, model).apply(builder)).get();
        Notification notification = builder.build();
        notification.extras.putAll(builder.notification.extras);
        return notification;
    }

    /** Builds the notification, posts it under its id, posts its delivered event on Notifee's event bus and answers with that id. */
    public static void displayNotification(Context context, NotificationModel model, Bundle extras, MethodCallResult<String> result) {
        try {
            context.getSystemService(NotificationManager.class).notify(model.id.hashCode(), build(context, model, extras));
            posts.PostHandler.DEFAULT.postAsync(new NotificationEvent(NotificationEvent.TYPE_DELIVERED, model));
            result.onComplete(null, model.id);
        } catch (Exception e) {
            result.onComplete(e, null);
        }
    }
}
