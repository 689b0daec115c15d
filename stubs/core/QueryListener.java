// Stand-in for Firestore's QueryListener: hands a query's snapshots to its event listener, the first one once it may be raised.
package core;

public class QueryListener {
    public final Query query;
    public final EventListener listener;
    public final boolean cacheOnly;
    public OnlineState onlineState = OnlineState.UNKNOWN;
    public ViewSnapshot snapshot;
    public boolean raisedInitialEvent;

    public QueryListener(Query query, boolean cacheOnly, EventListener listener) {
        this.query = query;
        this.cacheOnly = cacheOnly;
        this.listener = listener;
    }

    public interface EventListener {
        void onEvent(ViewSnapshot snapshot);
    }

    public boolean listensToRemoteStore() {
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
