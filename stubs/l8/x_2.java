// Stand-in for Firestore's QueryListener (shrunk name; core.QueryListener extends it with no body): hands a query's (a)
// snapshots to its event listener, the first one once it may be raised.
package l8;

import core.OnlineState;
import core.Query;
import core.ViewSnapshot;

public class x_2 {
    public final Query query;
    public final w_2 a;
    public final EventListener listener;
    public final boolean cacheOnly;
    public OnlineState onlineState = OnlineState.UNKNOWN;
    public ViewSnapshot snapshot;
    public boolean raisedInitialEvent;

    public x_2(Query query, boolean cacheOnly, EventListener listener) {
        this.query = query;
        this.a = query;
        this.cacheOnly = cacheOnly;
        this.listener = listener;
    }

    public interface EventListener {
        void onEvent(ViewSnapshot snapshot);
    }

    public boolean listensToRemoteStore() {
        return !cacheOnly;
    }

    public boolean a() {
        return !cacheOnly;
    }

    /** A snapshot from the server is raised at once; one from the cache only while offline or cache-only. */
    public boolean shouldRaiseInitialEvent(ViewSnapshot snapshot, OnlineState onlineState) {
        return !snapshot.fromCache || cacheOnly || onlineState == OnlineState.OFFLINE;
    }

    public void raiseInitialEvent(ViewSnapshot snapshot) {
        raisedInitialEvent = true;
        this.snapshot = snapshot;
        listener.onEvent(snapshot);
    }

    /** Returns whether an event was raised. */
    public boolean onViewSnapshot(ViewSnapshot snapshot) {
        if (!raisedInitialEvent) {
            if (shouldRaiseInitialEvent(snapshot, onlineState)) {
                raiseInitialEvent(snapshot);
                return true;
            }
            this.snapshot = snapshot;
            return false;
        }
        this.snapshot = snapshot;
        listener.onEvent(snapshot);
        return true;
    }
}
