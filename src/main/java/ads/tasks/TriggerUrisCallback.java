package ads.tasks;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Callback stub that publishes the received list through a shared AtomicReference, so a thread
 * blocked on that reference can pick it up.
 */
public final class TriggerUrisCallback extends RemoteStubBase {
    public TriggerUrisCallback(AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        // This reference is both the result slot and the monitor. Waiters must lock this exact
        // object or notifyAll will not reach them.
        this.callbackRef = atomicReference;
    }

    @Override
    public final void onTriggerUrisReceived(List list) {
        AtomicReference atomicReference = this.callbackRef;
        // Hand the list over and wake every thread waiting on the reference.
        synchronized (atomicReference) {
            atomicReference.set(list);
            atomicReference.notifyAll();
        }
    }

    public final AtomicReference callbackRef;
}
