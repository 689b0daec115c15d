// Stand-in for Firestore's OnlineState.
package core;

public enum OnlineState implements app.syncing.ConnectionState {
    UNKNOWN, ONLINE, OFFLINE
}
