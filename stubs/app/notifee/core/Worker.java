// Stand-in for Notifee's worker: a starts its work, completing at once here (no work manager).
package app.notifee.core;

public class Worker {
    public static Object a(Worker worker, futures.FutureAdapter.Completer completer) {
        completer.set(null);
        return "Notifee worker";
    }
}
