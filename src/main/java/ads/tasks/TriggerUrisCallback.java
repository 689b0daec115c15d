/*
 * Callback stub that takes a list of trigger URIs and publishes it through a shared
 * AtomicReference whose monitor it notifies.
 */
package ads.tasks;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends RemoteStubBase {
    public TriggerUrisCallback(AtomicReference callbackRef) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.callbackRef = callbackRef;
    }

    @Override
    public final void onTriggerUrisReceived(List triggerUris) {
        AtomicReference reference = this.callbackRef;
        // Hand the list over and wake every thread waiting on the reference.
        synchronized (reference) {
            // notifyAll must run while this monitor is held, and setting the value inside the same
            // block means a waiter cannot miss it.
            reference.set(triggerUris);
            reference.notifyAll();
        }
    }

    public final AtomicReference callbackRef;
}
