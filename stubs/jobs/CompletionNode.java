// Stand-in for kotlinx.coroutines' JobNode: a completion handler of a job.
package jobs;

public interface CompletionNode {
    boolean isOnCancelling();

    void invoke(Throwable cause);
}
