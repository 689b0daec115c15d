// Stand-in for the measurement SDK's client of the bound measurement service: queues calls until it is connected.
package ads.tasks;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient {
    public final Object runtime;
    public MeasurementService service;
    public AppMetadata metadata = new AppMetadata();
    private final List<Runnable> pending = new ArrayList<>();

    public ServiceClient(ServiceContext runtime) {
        this.runtime = runtime;
    }

    /**
     * Checks nothing in this stub, while the SDK's own thread check throws when called off its
     * worker thread.
     */
    public void checkThread() {}

    public void checkReady() {}

    public AppMetadata getAppMetadata(boolean full) {
        return metadata;
    }

    public boolean isConnected() {
        return service != null;
    }

    public void runWhenConnected(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void resetIdleTimer() {}

    public void drainPendingTasks() {
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public static void onDisconnected(ServiceClient client, ComponentName name) {
        client.service = null;
        ((ServiceContext) client.runtime).logger.verbose.log(name, "Disconnected from service");
    }
}
