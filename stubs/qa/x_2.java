// Stand-in for a message-first checkState helper (shrunk name).
package qa;

public final class x_2 {
    private x_2() {
    }

    public static void k(String message, boolean expression) {
        shared.Preconditions.checkState(message, expression);
    }
}
