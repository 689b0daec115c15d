// Stand-in for gRPC's ClientCall and its listener.
package rpc;

public final class Call {
    private Call() {
    }

    public interface Listener {
        void onMessage(Object message);
    }
}
