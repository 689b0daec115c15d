// Stand-in for the coroutines-to-future bridge's completion handler: hands the deferred's value or failure to the completer.
package futurebridge;

public class CompletionForwarder {
    public final futures.FutureAdapter.Completer completer;
    public final coroutines.DeferredJob job;

    public CompletionForwarder(futures.FutureAdapter.Completer completer, coroutines.DeferredJob job) {
        this.completer = completer;
        this.job = job;
    }

    public void invoke(Throwable failure) {
        if (failure != null) {
            completer.setException(failure);
        } else {
            completer.set(job.value);
        }
    }
}
