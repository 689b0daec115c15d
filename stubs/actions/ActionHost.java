// Stand-in for a host of pending actions.
package actions;

import java.util.ArrayList;
import java.util.List;

public class ActionHost {
    public final List<Runnable> pending = new ArrayList<>();

    public static void runPending(ActionHost host) {
        List<Runnable> actions = new ArrayList<>(host.pending);
        host.pending.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
