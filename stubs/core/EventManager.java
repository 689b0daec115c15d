// Stand-in for Firestore's EventManager: the listeners of each query and the snapshots handed to them.
package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventManager {
    public final Map<Query, QueryListenersInfo> queries = new HashMap<>();
    public final SyncEngine syncEngine;
    public OnlineState onlineState = OnlineState.UNKNOWN;
    public int snapshotsInSyncEvents;

    public EventManager(SyncEngine syncEngine) {
        this.syncEngine = syncEngine;
        syncEngine.eventManager = this;
    }

    /** The order is relied on by the code that adds listeners. */
    public enum ListenerSetupAction {
        INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION, INITIALIZE_LOCAL_LISTEN_ONLY, REQUIRE_WATCH_CONNECTION_ONLY,
        NO_ACTION_REQUIRED
    }

    public static class QueryListenersInfo {
        public final List<QueryListener> listeners = new ArrayList<>();
        public ViewSnapshot viewSnapshot;
    }

    public void raiseSnapshotsInSyncEvent() {
        snapshotsInSyncEvents++;
    }

    public void onViewSnapshot(ViewSnapshot snapshot) {
        QueryListenersInfo info = queries.get(snapshot.query);
        if (info == null) {
            return;
        }
        info.viewSnapshot = snapshot;
        boolean raised = false;
        for (QueryListener listener : new ArrayList<>(info.listeners)) {
            raised |= listener.onViewSnapshot(snapshot);
        }
        if (raised) {
            raiseSnapshotsInSyncEvent();
        }
    }
}
