// Stand-in for WorkManager's ConstraintTracker: the tracked state its listeners hear.
package app.notify;

public class ListenerNotifier {
    public Object state;
}
