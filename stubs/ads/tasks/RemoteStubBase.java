// Stand-in for the measurement SDK's binder stub base for its trigger URI callback.
package ads.tasks;

import android.os.Binder;

import java.util.List;

public abstract class RemoteStubBase extends Binder {
    public final String descriptor;

    public RemoteStubBase(String descriptor) {
        this.descriptor = descriptor;
    }

    public abstract void onTriggerUrisReceived(List list);
}
