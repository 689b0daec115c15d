// Stand-in for the measurement SDK's trigger URI registration; nothing leaves the machine, it counts its runs.
package ads.tasks;

public class TriggerTask implements Runnable {
    public final EventClient client;
    public static int runs;

    public TriggerTask(EventClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        synchronized (TriggerTask.class) {
            runs++;
        }
    }
}
