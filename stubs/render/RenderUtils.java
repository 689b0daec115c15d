// Stand-in for CameraX's GL utilities: input formats and the state checks.
package render;

public final class RenderUtils {
    private RenderUtils() {
    }

    /**
     * CameraX's InputFormat also has UNKNOWN; this stub has only two values.
     */
    public enum InputFormat {
        DEFAULT, YUV
    }

    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkThread(Thread thread) {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be on the GL thread");
        }
    }
}
