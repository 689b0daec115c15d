// Stand-in for a CameraX lambda group (shrunk name); kind 12 tells the encoder callback of a new output format,
// kind 19 releases a camera and then completes its completer.
package C;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ((v.s_2) first).releaseInternal();
            ((futures.FutureAdapter.Completer) second).set(null);
            return;
        }
        ((f0.l_2) first).onOutputConfigUpdate(second);
    }
}
