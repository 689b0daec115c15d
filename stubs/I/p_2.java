// Stand-in for CameraX's Threads (shrunk name); a() checks the main thread.
package I;

public final class p_2 {
    private p_2() {
    }

    public static void a() {
        threading.ThreadChecks.checkMainThread();
    }
}
