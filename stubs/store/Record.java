// Stand-in for Notifee's work-data entity: a trigger notification's id, notification and trigger (as JSON).
package store;

public class Record {
    public final String id;
    public final String notification;
    public final String trigger;

    public Record(String id, String notification, String trigger) {
        this.id = id;
        this.notification = notification;
        this.trigger = trigger;
    }
}
