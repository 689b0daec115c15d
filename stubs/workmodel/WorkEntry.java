// Stand-in for AndroidX WorkManager's WorkSpec: its worker, start time and (for periodic work) interval.
package workmodel;

public class WorkEntry {
    public final String id;
    public final String workerClassName;
    public long startTime;
    public long interval;

    public WorkEntry(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
