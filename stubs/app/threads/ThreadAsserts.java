// Stand-in for CameraX's Threads checks.
package app.threads;

public final class ThreadAsserts {
    private ThreadAsserts() {
    }

    public static void assertMainThread() {
        threading.ThreadChecks.checkMainThread();
    }
}
