// Stand-in for datatransport's SynchronizationGuard under this name: its critical section.
package sync;

public interface Guard {
    interface Block extends synchronization.Guard.CriticalSection {
    }
}
