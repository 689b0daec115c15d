// Stand-in for a tracing level setting.
package app.tracing;

public final class TraceState {
    public static int level;

    private TraceState() {
    }
}
