// Stand-in for a merged CameraX / Firestore lambda group: kind 2 delivers a saved image, kind 17 resets the gRPC channel.
package app.callbacks;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((capture.CaptureCallbackHolder) first).getCallback().onImageSaved((CameraSession.Results) second);
        } else {
            remote.ChannelProvider provider = (remote.ChannelProvider) first;
            provider.channel.shutdownNow();
            provider.initChannelTask();
        }
    }
}
