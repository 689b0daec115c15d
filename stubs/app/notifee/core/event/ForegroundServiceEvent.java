// Stand-in for Notifee core's ForegroundServiceEvent: whether the JS side finished with it.
package app.notifee.core.event;

public class ForegroundServiceEvent {
    public boolean completed;

    public void setCompletionResult() {
        completed = true;
    }
}
