// Stand-in for Play services' OnCompleteListener.
package tasks;

public interface ResultListener {
    default void onResult(Task task) {
        onComplete((ResultData) task);
    }

    /** The same callback under the name other callers use. */
    default void onComplete(ResultData task) {
        onResult(task);
    }
}
