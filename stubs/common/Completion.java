// Stand-in for Kotlin's Unit under this name.
package common;

public final class Completion {
    public static final Completion INSTANCE = new Completion();

    private Completion() {
    }
}
