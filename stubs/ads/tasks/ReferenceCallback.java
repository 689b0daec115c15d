// Stand-in for the App Set service's binder callback: fills the shared reference and wakes its waiters.
package ads.tasks;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceCallback {
    public final AtomicReference reference;

    public ReferenceCallback(AtomicReference reference, int kind) {
        this.reference = reference;
    }

    public void deliver(Object value) {
        synchronized (reference) {
            reference.set(value);
            reference.notifyAll();
        }
    }
}
