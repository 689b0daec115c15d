// Stand-in for CameraX's Preconditions: a failed state check throws.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
