// Stand-in for CameraX's Logger (shrunk name): app.callbacks.ImageLogger.
package C;

public final class f0_2 extends app.callbacks.ImageLogger {
}
