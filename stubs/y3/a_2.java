// Stand-in for Fresco's AnimatedDrawableBackendFrameRenderer.
package y3;

/**
 * This stub only stores its arguments and renders no frames.
 */
public class a_2 {
    public final t3.b_2 frameCache;
    public final J3.a_2 backend;
    public final boolean frameCacheEnabled;

    public a_2(t3.b_2 frameCache, J3.a_2 backend, boolean frameCacheEnabled) {
        this.frameCache = frameCache;
        this.backend = backend;
        this.frameCacheEnabled = frameCacheEnabled;
    }
}
