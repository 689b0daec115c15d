// Stand-in for Firestore's RemoteStore: its online state and the listen and write streams.
package remote;

public class RemoteSync {
    public final OnlineStateTracker onlineTracker = new OnlineStateTracker();
    public boolean streamsActive;
    public final Stream listenStream = new Stream();
    public final Stream writeStream = new Stream();
    public int restarts;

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
