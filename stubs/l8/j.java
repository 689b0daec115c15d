// Stand-in for Firestore's EventManager (shrunk name; also core.EventManager): each query's listeners (b) and the
// snapshots handed to them; a is its sync engine.
package l8;

import core.SyncEngine;
import core.ViewSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class j {
    public final HashMap<w_2, d_2> queries = new HashMap<>();
    public final HashMap<w_2, d_2> b = queries;
    public final SyncEngine syncEngine;
    public final A_2 a;
    public core.OnlineState onlineState = core.OnlineState.UNKNOWN;
    public int snapshotsInSyncEvents;

    public j(SyncEngine syncEngine) {
        this.syncEngine = syncEngine;
        this.a = syncEngine;
        syncEngine.eventManager = this;
    }

    /** The order is relied on by the code that adds listeners. */
    public enum ListenerSetupAction {
        INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION, INITIALIZE_LOCAL_LISTEN_ONLY, REQUIRE_WATCH_CONNECTION_ONLY,
        NO_ACTION_REQUIRED
    }

    /** What removing a listener asks of the sync engine; the order is relied on by the code that removes listeners. */
    public enum b_2 {
        TERMINATE_LOCAL_LISTEN_AND_REQUIRE_WATCH_DISCONNECTION, TERMINATE_LOCAL_LISTEN_ONLY,
        REQUIRE_WATCH_DISCONNECTION_ONLY, NO_ACTION_REQUIRED
    }

    /** A query's listeners (a, also listeners) and its last view. */
    public static class d_2 {
        public final ArrayList<x_2> a = new ArrayList<>();
        public final List<x_2> listeners = a;
        public ViewSnapshot viewSnapshot;
    }

    public static class QueryListenersInfo extends d_2 {
    }

    public void raiseSnapshotsInSyncEvent() {
        snapshotsInSyncEvents++;
    }

    public void onViewSnapshot(ViewSnapshot snapshot) {
        d_2 info = queries.get(snapshot.query);
        if (info == null) {
            return;
        }
        info.viewSnapshot = snapshot;
        boolean raised = false;
        for (x_2 listener : new ArrayList<>(info.listeners)) {
            raised |= listener.onViewSnapshot(snapshot);
        }
        if (raised) {
            raiseSnapshotsInSyncEvent();
        }
    }
}
