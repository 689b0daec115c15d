// Stand-in for a coalescing change dispatcher: counts the primary and secondary dispatches.
package notifications;

public class ChangeDispatcher {
    public int primaryDispatches;
    public int secondaryDispatches;

    public static void dispatchPrimary(ChangeDispatcher dispatcher) {
        dispatcher.primaryDispatches++;
    }

    public static void dispatchSecondary(ChangeDispatcher dispatcher) {
        dispatcher.secondaryDispatches++;
    }

    public static class Flush {
        public final ChangeDispatcher outer;
        public boolean scheduled;
        public boolean primaryPending;
        public boolean secondaryPending;

        public Flush(ChangeDispatcher outer) {
            this.outer = outer;
        }
    }
}
