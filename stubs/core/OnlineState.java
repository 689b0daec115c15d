// Stand-in for Firestore's OnlineState.
package core;

public enum OnlineState {
    UNKNOWN, ONLINE, OFFLINE
}
