// Stand-in for Play services' SuccessContinuation.
package tasks;

public interface SuccessContinuation {
    Task thenOnSuccess(Object result) throws Exception;
}
