// Stand-in for Firestore's GrpcCallProvider: its channel, connectivity timer and worker queue.
package remote;

import support.AsyncQueue;

public class ChannelProvider {
    public final AsyncQueue workerQueue;
    public AsyncQueue.DelayedTask connectivityTimer;
    public Channel channel = new Channel();

    public ChannelProvider(AsyncQueue workerQueue) {
        this.workerQueue = workerQueue;
    }

    public void initChannelTask() {
        channel = new Channel();
    }

    public static final class Channel {
        public boolean shutdown;

        public void shutdownNow() {
            // Only records the call; gRPC's shutdownNow also cancels the channel's calls that are
            // still running.
            shutdown = true;
        }
    }
}
