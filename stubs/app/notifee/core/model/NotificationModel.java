// Stand-in for Notifee's NotificationModel: a notification's id, title, body and Android part.
package app.notifee.core.model;

public class NotificationModel {
    public String id;
    public String title;
    public String body;
    public final NotificationAndroidModel android = new NotificationAndroidModel();
}
