// Stand-in for CameraX's Threads under this name (the same check as threading.ThreadChecks).
package threading;

public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        ThreadChecks.checkMainThread();
    }
}
