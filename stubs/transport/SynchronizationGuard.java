// Stand-in for datatransport's SynchronizationGuard under this name: its critical section.
package transport;

public interface SynchronizationGuard {
    interface CriticalSection extends synchronization.Guard.CriticalSection {
    }
}
