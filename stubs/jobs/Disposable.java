// Stand-in for kotlinx.coroutines' DisposableHandle.
package jobs;

public interface Disposable {
    void dispose();
}
