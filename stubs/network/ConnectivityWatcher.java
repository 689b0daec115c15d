// Stand-in for Firestore's ConnectivityMonitor: the network status it reports.
package network;

public final class ConnectivityWatcher {
    private ConnectivityWatcher() {
    }

    public static class Callback {
    }
}
