// Stand-in for Play services' Continuation under this name.
package tasks;

public interface TaskContinuation {
    Object then(ResultData task);
}
