// Stand-in for CameraX's ImmediateFuture: NullFuture is done with null.
package futureutil;

public final class ImmediateFuture {
    private ImmediateFuture() {
    }

    public static final class NullFuture {
        public static final listenable.PendingFuture INSTANCE = futures.FutureAdapter.getFuture(completer -> {
            completer.set(null);
            return "NullFuture";
        });

        private NullFuture() {
        }
    }
}
