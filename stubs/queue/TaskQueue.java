// Stand-in for WorkManager's Processor: records each work item as it finishes.
package queue;

import items.QueueItem;

import java.util.LinkedHashMap;
import java.util.Map;

public class TaskQueue {
    public final Map<QueueItem, Boolean> finished = new LinkedHashMap<>();

    public void finish(QueueItem item, boolean needsReschedule) {
        finished.put(item, needsReschedule);
    }
}
