// Stand-in for AndroidX core's CancellationSignal listener shape.
package signal;

public final class CancelToken {
    private CancelToken() {
    }

    public interface OnCancelListener {
        void cancelAnimator();
    }
}
