// Stand-in for Notifee core's Notifee: channel look-ups on Android's notification manager and the notification
// settings screen, each answered through a MethodCallResult.
package app.notifee.core;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import app.notifee.core.interfaces.MethodCallResult;

public class Notifee {
    private final Context context;

    public Notifee(Context context) {
        this.context = context;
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
