// Stand-in for a CameraX lambda group; kind 10 is AudioSource's release: the source is released and the completer told.
package app.callbacks;

import futures.FutureAdapter;

public final class CompleterRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompleterRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((audio.AudioSource) first).released = true;
        ((FutureAdapter.Completer) second).set(null);
    }
}
