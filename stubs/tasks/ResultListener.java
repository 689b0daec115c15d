// Stand-in for Play services' OnCompleteListener.
package tasks;

public interface ResultListener {
    default void onResult(Task task) {
        onComplete((ResultData) task);
    }

    /** The same callback under the names other callers use; each implementer writes one of the three. */
    default void onComplete(ResultData task) {
        onReviewResult(task);
    }

    default void onReviewResult(ResultData task) {
        onResult(task);
    }
}
