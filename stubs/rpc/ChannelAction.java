// Stand-in for gRPC's channel action handed to Firestore's channel reset.
package rpc;

public final class ChannelAction {
    private ChannelAction() {
    }

    public static class Pending {
    }
}
