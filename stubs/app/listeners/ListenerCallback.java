// Stand-in for WorkManager's ConstraintListener.
package app.listeners;

public interface ListenerCallback {
    void onChanged(Object state);
}
