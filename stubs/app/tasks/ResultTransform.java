// Stand-in for Play services' Continuation under this name.
package app.tasks;

public interface ResultTransform {
    Object apply(tasks.ResultData task) throws Exception;
}
