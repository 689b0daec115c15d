// Stand-in for Firestore's OnlineStateTracker.
package remote;

import client.OnlineStatus;

public class OnlineStateTracker {
    public OnlineStatus state = OnlineStatus.UNKNOWN;

    public void setState(OnlineStatus state) {
        this.state = state;
    }

    public void updateState(app.syncing.ConnectionState state) {
        setState(OnlineStatus.valueOf(state.name()));
    }
}
