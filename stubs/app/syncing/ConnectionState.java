// Stand-in for Firestore's OnlineState.
package app.syncing;

public enum ConnectionState {
    UNKNOWN, ONLINE, OFFLINE
}
