// Stand-in for a connection's idle monitor: its timeout and active task.
package connections;

import scheduling.TaskQueue;

public class IdleMonitor {
    public TaskQueue.Handle timeoutHandle;
    public Object activeTask;
}
