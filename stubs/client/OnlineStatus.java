// Stand-in for Firestore's OnlineState.
package client;

public enum OnlineStatus {
    UNKNOWN, ONLINE, OFFLINE
}
