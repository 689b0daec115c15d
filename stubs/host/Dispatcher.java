// Stand-in for a library's dispatcher: dispatch runs what was queued.
package host;

import java.util.ArrayDeque;

public class Dispatcher {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public static void dispatch(Dispatcher dispatcher) {
        Runnable next;
        while ((next = dispatcher.queue.poll()) != null) {
            next.run();
        }
    }
}
