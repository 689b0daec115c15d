// Stand-in for WorkManager's ConstraintTrackingWorker log tag.
package worklog;

public final class WorkerTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkerTags() {
    }
}
