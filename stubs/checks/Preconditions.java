// Stand-in for AndroidX core's Preconditions: argument and state checks.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void verify(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
