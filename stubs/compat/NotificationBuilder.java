// Stand-in for AndroidX core's NotificationCompat.Builder.
package compat;

public class NotificationBuilder {
}
