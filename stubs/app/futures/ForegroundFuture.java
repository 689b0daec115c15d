// Stand-in for WorkManager's SettableFuture (futures.BaseFuture).
package app.futures;

public class ForegroundFuture extends AbstractResultFuture {}
