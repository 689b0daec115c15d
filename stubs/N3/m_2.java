// Stand-in for a hard-assert helper (shrunk name), which also stands for Fresco's AnimatedDrawableBackendProvider
// over the animated factory.
package N3;

public final class m_2 {
    public final com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl factory;

    public m_2(com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl factory) {
        this.factory = factory;
    }

    public static void i(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }

    public static void i(String format, boolean condition, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
