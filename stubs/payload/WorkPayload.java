// Stand-in for Notifee's work data: the notification a trigger's work displays, and its extras.
package payload;

import android.os.Bundle;

import app.notifee.core.model.NotificationModel;

public class WorkPayload {
    public final NotificationModel model;
    public final Bundle extras;

    public WorkPayload(NotificationModel model, Bundle extras) {
        this.model = model;
        this.extras = extras;
    }
}
