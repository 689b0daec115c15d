// Stand-in for WorkManager's work id of a finished item.
package items;

public class QueueItem {
}
