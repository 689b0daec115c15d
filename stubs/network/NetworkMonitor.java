// Stand-in for @react-native-community/netinfo's NetworkCallbackConnectivityReceiver: the network it watches and the state it last emitted.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public Network network;
    public NetworkCapabilities capabilities;
    public NetworkCapabilities emitted;
    public int updates;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public void updateState() {
        emitted = capabilities;
        updates++;
    }
}
