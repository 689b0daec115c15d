// Stand-in for Firestore's Assert.hardAssert.
package app.task;

public final class Assertions {
    private Assertions() {
    }

    public static void assertState(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
