// Stand-in for Google datatransport's SynchronizationGuard: a_2 is its CriticalSection.
package N5;

public interface b_2 {
    interface a_2 {
        Object execute();
    }
}
