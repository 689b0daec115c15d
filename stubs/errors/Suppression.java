// Stand-in for Kotlin's addSuppressed (kotlin.ExceptionsKt).
package errors;

public final class Suppression {
    private Suppression() {}

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
