// Stand-in for a message-first precondition helper (AndroidX core's Preconditions shape).
package validation;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(String message, boolean expression) {
        shared.Preconditions.checkState(message, expression);
    }
}
