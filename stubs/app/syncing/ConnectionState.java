// Firestore's OnlineState under this name: core.OnlineState's values.
package app.syncing;

import core.OnlineState;

public interface ConnectionState {
    OnlineState UNKNOWN = OnlineState.UNKNOWN, ONLINE = OnlineState.ONLINE, OFFLINE = OnlineState.OFFLINE;
}
