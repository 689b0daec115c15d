// Stand-in for AndroidX WorkManager's future of the foreground info a worker waits for.
package futures;

public class ForegroundFuture extends BaseFuture {}
