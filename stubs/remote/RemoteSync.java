// Stand-in for Firestore's RemoteStore: its online state and the listen and write streams.
package remote;

public class RemoteSync {
    public final OnlineStateTracker onlineTracker = new OnlineStateTracker();
    public boolean streamsActive;
    public final Stream listenStream = new Stream();
    public final Stream writeStream = new Stream();
    public int restarts;
    public boolean networkEnabled;
    public final java.util.Map<Integer, local.TargetData> listenTargets = new java.util.HashMap<>();

    public void listen(local.TargetData target) {
        listenTargets.put(target.targetId, target);
    }

    /** The same tracker and listen stream under the names the credential change uses. */
    public final OnlineStateTracker onlineStateTracker = onlineTracker;
    public final Stream watchStream = listenStream;

    public void disableNetwork() {
        stopStreams();
        onlineTracker.setState(client.OnlineStatus.OFFLINE);
    }

    public void enableNetwork() {
        networkEnabled = true;
        startStreams();
    }

    public void stopStreams() {
        listenStream.open = false;
        writeStream.open = false;
    }

    public void startStreams() {
        listenStream.open = true;
        writeStream.open = true;
        streamsActive = true;
        restarts++;
    }

    public static class Stream {
        public boolean open;
        public int backoffResets;

        public void resetBackoff() {
            backoffResets++;
        }

        /** The next start connects at once, without backing off. */
        public void inhibitBackoff() {
            resetBackoff();
        }
    }
}
