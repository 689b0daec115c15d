// Stand-in for kotlinx.coroutines' JobSupport: a job that takes completion nodes directly.
package jobs;

public interface CompletionSupport extends CoroutineJob {
    Disposable invokeOnCompletionInternal(boolean invokeImmediately, CompletionNode node);
}
