// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter under this name: its resolver and completer.
package adapter;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object attach(CaptureResult completer);
    }

    public interface CaptureResult {
        boolean set(Object value);

        boolean setException(Throwable error);
    }
}
