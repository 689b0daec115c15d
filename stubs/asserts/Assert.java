// Stand-in for Firestore's util.Assert: a failed assertion throws.
package asserts;

public class Assert {
    public static void hardAssert(String message, boolean condition, Object... args) {
        if (!condition) {
            fail(message, args);
        }
    }

    public static AssertionError fail(String message, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, args));
    }
}
