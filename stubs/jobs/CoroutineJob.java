// Stand-in for kotlinx.coroutines' Job: a coroutine context element that can end or be cancelled.
package jobs;

import contexts.ExecutionContext;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public interface CoroutineJob extends ExecutionContext.Element {
    boolean isActive();

    CancellationException getCancellationException();

    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    final class Key implements ExecutionContext.Key<CoroutineJob> {
        public static final Key instance = new Key();

        private Key() {}
    }
}
