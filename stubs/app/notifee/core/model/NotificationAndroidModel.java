// Stand-in for Notifee's NotificationAndroidModel: the Android part of a notification (channel, colour, small icon).
package app.notifee.core.model;

public class NotificationAndroidModel {
    public String channelId;
    public int color;
    public int smallIcon;
}
