// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter: its completer.
package futures;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Completer {
        boolean set(Object value);
    }
}
