// Stand-in for a deferred action under this name (the same as scheduling.ScheduledAction).
package app.callbacks;

public interface DeferredAction extends scheduling.ScheduledAction {
}
