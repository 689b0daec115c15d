// Stand-in for CameraX's video encoder set-up: the future it waits for and the executor that starts the encoder.
package video;

import async.PendingFuture;

import java.util.concurrent.Executor;

public class EncoderSetup {
    public final PendingFuture readyFuture;
    public final Executor executor;

    public EncoderSetup(PendingFuture readyFuture, Executor executor) {
        this.readyFuture = readyFuture;
        this.executor = executor;
    }

    public static class Request {
    }
}
