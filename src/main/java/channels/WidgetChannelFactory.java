package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the channel the widget notification is posted on (API 26 and up).
 */
public final class WidgetChannelFactory {
    public static final String CHANNEL_ID_WIDGET = "CHANNEL_ID_WIDGET";

    private WidgetChannelFactory() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID_WIDGET, "Widget", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
