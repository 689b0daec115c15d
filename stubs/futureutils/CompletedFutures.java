// Stand-in for CameraX's Futures.immediateFuture: Success.EMPTY is done with null.
package futureutils;

public final class CompletedFutures {
    private CompletedFutures() {
    }

    public static final class Success {
        public static final listenable.PendingFuture EMPTY = futureutil.ImmediateFuture.NullFuture.INSTANCE;

        private Success() {
        }
    }
}
