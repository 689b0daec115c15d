// Stand-in for CameraX's Logger (shrunk name): g is warn, c is error.
package C;

public final class f0_2 {
    private f0_2() {
    }

    public static void g(String tag, String message) {
        app.callbacks.ImageLogger.warn(tag, message);
    }

    public static void c(String tag, String message, Throwable cause) {
        app.callbacks.ImageLogger.errorWithCause(tag, message, cause);
    }
}
