// Stand-in for Play services Tasks' TaskExecutors.
package tasks;

import analytics.DirectExecutor;

public final class TaskRunners {
    public static final DirectExecutor DIRECT = new DirectExecutor(0);
}
