// Stand-in for Notifee core's NotificationEvent: an event type and the notification it is about.
package app.notifee.core.event;

import app.notifee.core.model.NotificationModel;

public class NotificationEvent {
    public static final int TYPE_DELIVERED = 3;
    public final int type;
    public final NotificationModel notification;

    public NotificationEvent(int type, NotificationModel notification) {
        this.type = type;
        this.notification = notification;
    }
}
