// Stand-in for a task owner (shrunk name) that is told of its tasks' failures through l().
package J7;

public class k_2 {
    public Exception lastFailure;

    public void l(Exception failure) {
        lastFailure = failure;
    }
}
