// Stand-in for gRPC's client call as Firestore starts it: the listener it was started with.
package remote;

public class StreamStarter {
    public rpc.Call.Listener listener;

    public void start(rpc.Call.Listener listener) {
        this.listener = listener;
    }
}
