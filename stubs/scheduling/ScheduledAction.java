// Stand-in for a scheduled action.
package scheduling;

public interface ScheduledAction {
    void perform();
}
