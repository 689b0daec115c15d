// Stand-in for WorkManager's WorkGenerationalId.
package workids;

/**
 * Two ids are equal here only if they are the same object, unlike WorkManager's
 * WorkGenerationalId, a data class compared by value that also carries a generation.
 */
public class WorkId {
    public final String workSpecId;

    public WorkId(String workSpecId) {
        this.workSpecId = workSpecId;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ")";
    }
}
