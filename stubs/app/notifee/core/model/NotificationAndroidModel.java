// Stand-in for Notifee's NotificationAndroidModel.
package app.notifee.core.model;

public class NotificationAndroidModel {
}
