// Stand-in for a resource that flushes its worker, then finishes once.
package resources;

import java.util.concurrent.atomic.AtomicBoolean;

public class ManagedResource {
    public final Worker worker = new Worker();
    public final AtomicBoolean finished = new AtomicBoolean();
    public int finishes;

    public void finish() throws ResourceOwner.OwnerException {
        finishes++;
    }

    public static class Worker {
        public int flushes;

        public void flush() {
            flushes++;
        }
    }
}
