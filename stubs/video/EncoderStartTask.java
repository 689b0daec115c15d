// Stand-in for CameraX's encoder start step: completes the encoding future with the set-up.
package video;

import futures.FutureAdapter;

public final class EncoderStartTask implements Runnable {
    public final EncoderSetup setup;
    public final FutureAdapter.Completer completer;
    public final EncoderSetup.Request request;

    public EncoderStartTask(EncoderSetup setup, FutureAdapter.Completer completer, EncoderSetup.Request request) {
        this.setup = setup;
        this.completer = completer;
        this.request = request;
    }

    @Override
    public void run() {
        completer.set(setup);
    }
}
