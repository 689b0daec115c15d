// Stand-in for an outside completion callback.
package completion;

public interface CompletionListener {
    void onComplete(Object result);
}
