// Stand-in for a Callable that hands back a task (Crashlytics' background worker).
package calls;

public interface TaskCallable {
    Object call() throws Exception;
}
