// Stand-in for Firestore's OnlineStateTracker.
package remote;

import core.OnlineState;

public class OnlineStateTracker {
    public OnlineState state = OnlineState.UNKNOWN;

    /**
     * Only stores the state; Firestore's tracker also notifies its listener when the state
     * changes.
     */
    public void setState(OnlineState state) {
        this.state = state;
    }

    public void updateState(app.syncing.ConnectionState state) {
        setState((OnlineState) state);
    }
}
