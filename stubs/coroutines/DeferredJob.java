// Stand-in for kotlinx-coroutines' Deferred: its value or failure once complete, and the handlers told of it.
package coroutines;

import java.util.ArrayList;
import java.util.List;

public class DeferredJob {
    private final List<futurebridge.CompletionForwarder> handlers = new ArrayList<>();
    public boolean completed;
    public Object value;
    public Throwable failure;

    public void invokeOnCompletion(futurebridge.CompletionForwarder handler) {
        if (completed) {
            handler.invoke(failure);
        } else {
            handlers.add(handler);
        }
    }

    public void complete(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
        completed = true;
        for (futurebridge.CompletionForwarder handler : handlers) {
            handler.invoke(failure);
        }
    }
}
