// Stand-in for a host of one pending action.
package callbacks;

public final class CallbackHost {
    private CallbackHost() {
    }

    public static class PendingAction {
        public Runnable runnable;

        public PendingAction(Runnable runnable) {
            this.runnable = runnable;
        }
    }
}
