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
    }
}
