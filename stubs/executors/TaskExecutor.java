// Stand-in for a library executor.
package executors;

public interface TaskExecutor extends java.util.concurrent.Executor {
}
