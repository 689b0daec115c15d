// Firestore's OnlineState under this name.
package client;

public interface OnlineStatus extends app.syncing.ConnectionState {
}
