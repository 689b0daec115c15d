// Stand-in for Firestore's ThrottledForwardingExecutor: its permits.
package util;

import java.util.concurrent.Semaphore;

public class SemaphoreExecutor {
    public final Semaphore semaphore;

    public SemaphoreExecutor(int permits) {
        this.semaphore = new Semaphore(permits);
    }
}
