// Stand-in for WorkManager's SettableFuture: takes a value or another future.
package workfutures;

import listenable.ListenableResult;

public class ResultFuture<T> {
    public T value;
    public ListenableResult source;

    public boolean set(T value) {
        this.value = value;
        return true;
    }

    public boolean setFuture(ListenableResult future) {
        this.source = future;
        return true;
    }
}
