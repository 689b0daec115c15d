// Stand-in for Firestore's SyncEngine (shrunk name): query views, queries by target, and the remote store.
package l8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class A_2 {
    public final Map<w_2, y_2> c = new HashMap<>();
    public final Map<Integer, List<w_2>> d = new HashMap<>();
    public final RemoteStore b = new RemoteStore();
    public final List<w_2> stopped = new ArrayList<>();

    /** Asserts that a callback is set for the named operation. */
    public void a(String method) {
    }

    /** Stops listening to the query, and the remote target with it when asked. */
    public void k(w_2 query, boolean stopRemote) {
        stopped.add(query);
        y_2 view = c.remove(query);
        if (stopRemote && view != null) {
            b.j(view.b);
        }
    }

    public static final class RemoteStore {
        public final List<Integer> stoppedTargets = new ArrayList<>();

        public void j(int targetId) {
            stoppedTargets.add(targetId);
        }
    }
}
