// Stand-in for WorkManager's SettableFuture (futures.BaseFuture).
package workfutures;

public class ResultFuture<T> extends futures.BaseFuture {}
