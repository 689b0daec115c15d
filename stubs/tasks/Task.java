// Stand-in for Play services' Task: success, result and failure of a finished task.
package tasks;

public interface Task {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
