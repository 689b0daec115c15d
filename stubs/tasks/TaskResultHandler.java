// Stand-in for Play services' Continuation under this name.
package tasks;

public interface TaskResultHandler {
    Object onTaskResult(TaskImpl task);
}
