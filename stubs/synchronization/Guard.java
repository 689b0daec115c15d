// Stand-in for Google datatransport's SynchronizationGuard and its CriticalSection.
package synchronization;

public interface Guard {
    Object runCriticalSection(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
