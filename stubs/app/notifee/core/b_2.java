// Stand-in for Notifee's work step (shrunk name): a future done with the work's payload.
package app.notifee.core;

public class b_2 {
    public static listenable.PendingFuture a(String id, payload.WorkPayload data) {
        return futures.FutureAdapter.getFuture(completer -> {
            completer.set(data);
            return id;
        });
    }
}
