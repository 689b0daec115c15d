// Stand-in for Notifee core's Notifee: channel look-ups on Android's notification manager, the notification settings
// screen and trigger notifications (kept in its database, their work enqueued with WorkManager), each answered through
// a MethodCallResult.
package app.notifee.core;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import app.notifee.core.interfaces.MethodCallResult;
import app.notifee.core.model.NotificationModel;
import app.task.DispatchCallable;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import store.Record;
import tasks.TaskRunners;
import tasks.Tasks;
import workcommands.WorkProcessor;
import workmodel.WorkEntry;

public class Notifee {
    private static final long[] REPEAT_INTERVALS = {3600000L, 86400000L, 604800000L};
    private final Context context;
    private final Executor executor = new androidx.room.o_2(Executors.newCachedThreadPool());
    public final app.notifee.core.database.a_2 repository;
    public final WorkProcessor workManager;

    public Notifee(Context context) {
        this.context = context;
        repository = new app.notifee.core.database.a_2(context, executor);
        workManager = new WorkProcessor(context);
    }

    /**
     * Keeps the trigger notification's record in the database, then enqueues its work under its id: it runs at the
     * trigger's timestamp (then every repeat interval) once the network is on.
     */
    public void createTriggerNotification(NotificationModel model, Bundle extras, Map<String, Object> notification,
            Map<String, Object> trigger, MethodCallResult<Void> result) {
        Record record = new Record(model.id, new JSONObject(notification).toString(), new JSONObject(trigger).toString());
        Tasks.call(executor, () -> {
            repository.insert(record);
            return null;
        }).continueWithTask(executor, task -> {
            WorkEntry spec = new WorkEntry(model.id, Worker.class.getName());
            // Only a timestamp trigger's fields are read here, while Notifee also takes interval
            // triggers, whose interval and time unit get no use here.
            spec.startTime = ((Number) trigger.getOrDefault("timestamp", 0)).longValue();
            int repeat = ((Number) trigger.getOrDefault("repeatFrequency", -1)).intValue();
            spec.interval = repeat < 0 ? 0 : REPEAT_INTERVALS[repeat];
            workManager.enqueueUniqueWork(spec, new Worker(context, new payload.WorkPayload(model, extras), repeat < 0 ? repository : null));
            return Tasks.completed(null);
        }).addSuccessListener(TaskRunners.DIRECT, done -> result.onComplete(null, null))
                .addFailureListener(TaskRunners.DIRECT, error -> result.onComplete(error, null));
    }

    /** No foreground service runs here: answered with no result. */
    public void stopForegroundService(MethodCallResult<Void> result) {
        Tasks.call(executor, new DispatchCallable(result, 2));
    }

    private NotificationManager manager() {
        return context.getSystemService(NotificationManager.class);
    }

    public void isChannelCreated(String channelId, MethodCallResult result) {
        result.onComplete(null, manager().getNotificationChannel(channelId) != null);
    }

    public void getChannel(String channelId, MethodCallResult result) {
        NotificationChannel channel = manager().getNotificationChannel(channelId);
        Bundle bundle = null;
        if (channel != null) {
            // The bundle holds only id, name and importance here; Notifee's channel bundle also
            // carries fields such as sound, vibration, lights and badge.
            bundle = new Bundle();
            bundle.putString("id", channel.getId());
            bundle.putString("name", String.valueOf(channel.getName()));
            bundle.putInt("importance", channel.getImportance());
        }
        result.onComplete(null, bundle);
    }

    public void openNotificationSettings(String channelId, Activity activity, MethodCallResult result) {
        if (activity == null) {
            result.onComplete(new IllegalStateException("There is no activity to open the notification settings from."), null);
            return;
        }
        Intent intent = channelId == null
                ? new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                : new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        activity.startActivity(intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        result.onComplete(null, null);
    }
}
