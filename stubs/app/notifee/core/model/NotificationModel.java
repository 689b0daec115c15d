// Stand-in for Notifee's NotificationModel.
package app.notifee.core.model;

public class NotificationModel {
}
