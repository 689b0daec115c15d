// Stand-in for Kotlin's NoWhenBranchMatchedException.
package errors;

public class UnmatchedStateError extends RuntimeException {
}
