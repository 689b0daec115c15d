// Stand-in for AndroidX WorkManager's WorkSpec.
package workmodel;

public class WorkEntry {
    public final String id;
    public final String workerClassName;

    public WorkEntry(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
