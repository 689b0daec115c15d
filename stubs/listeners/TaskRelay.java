// Stand-in for a task relay: a success goes to its sink, a failure is kept.
package listeners;

public class TaskRelay {
    public final Sink sink;
    public results.ResultData failed;

    public TaskRelay(Sink sink) {
        this.sink = sink;
    }

    public interface Sink {
        void accept(Object value);
    }

    public void fail(results.ResultData result) {
        failed = result;
    }
}
