// Stand-in for Firestore's RemoteStore (one class for the name StreamScheduler): its worker queue, online state, the
// listen and write streams and the listen targets; it follows Android's default network, each change handed on through
// RunnableDispatcher 23.
package remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import app.callbacks.RunnableDispatcher;

public class RemoteSync {
    public final OnlineStateTracker onlineTracker = new OnlineStateTracker();
    public boolean streamsActive;
    public final support.AsyncQueue queue;
    public final Stream listenStream;
    public final Stream writeStream;
    public int restarts;
    public boolean networkEnabled;
    public final java.util.Map<Integer, local.TargetData> listenTargets = new java.util.HashMap<>();

    public RemoteSync(support.AsyncQueue queue) {
        this.queue = queue;
        listenStream = new Stream(queue);
        writeStream = new Stream(queue);
        watchStream = listenStream;
    }

    public void listen(local.TargetData target) {
        listenTargets.put(target.targetId, target);
    }

    /** Stops listening to the target. */
    public void j(int targetId) {
        listenTargets.remove(targetId);
    }

    /** The same tracker and listen stream under the names the credential change uses. */
    public final OnlineStateTracker onlineStateTracker = onlineTracker;

    public final Stream watchStream;

    /** Starts following the default network, and the network. */
    public void start(Context context) {
        context.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                new RunnableDispatcher(23, RemoteSync.this, Reachability.REACHABLE).run();
            }

            @Override
            public void onLost(Network network) {
                new RunnableDispatcher(23, RemoteSync.this, Reachability.UNREACHABLE).run();
            }
        });
        enableNetwork();
    }

    public void disableNetwork() {
        stopStreams();
        onlineTracker.setState(client.OnlineStatus.OFFLINE);
    }

    public void enableNetwork() {
        networkEnabled = true;
        startStreams();
    }

    public void stopStreams() {
        listenStream.stop();
        writeStream.stop();
    }

    public void startStreams() {
        listenStream.start();
        writeStream.start();
        streamsActive = true;
        restarts++;
    }
}
