/*
 * Holds a notification's parts in mutable public fields until build turns them into a platform
 * Notification. The small icon and the flags are read from the inner notification object. On API
 * 26 and later the channel ID chooses the channel; below that it is not passed.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

/**
 * Collects a notification's parts in public fields and builds the platform Notification from them.
 * The small icon and the flags are kept on {@link #notification}.
 */
public class NotificationBuilder {
    /** Longest title or text kept; longer ones are cut. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int color;
    public int priority;
    public int number;
    public int visibility;
    public String channelId;
    public PendingIntent contentIntent;
    private Bitmap largeIcon;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Null and texts up to 5120 characters come back unchanged, while a 6000-character text comes
     * back as its first 5120. Build does not call this, so callers apply it before setting the
     * title or text.
     */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    /**
     * With flags 0x02 and mask 0x10, true gives 0x12 and false leaves 0x02, because only the
     * mask's bits change.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(notification.icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setColor(color)
                .setPriority(priority)
                .setNumber(number)
                .setVisibility(visibility)
                .setContentIntent(contentIntent);
        Notification built = builder.build();
        // OR keeps the flags the platform builder set and adds those from setFlag, so
        // setFlag(mask, false) cannot clear a bit the builder sets.
        built.flags |= notification.flags;
        return built;
    }
}
