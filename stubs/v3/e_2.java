// Stand-in for Fresco's balanced frame preparation strategy over a frame loader.
package v3;

public class e_2 implements a_2 {
    public final String source;
    public final U5.n_2 information;
    public final y3.a_2 renderer;
    public final x3.h_2 loaderFactory;
    public final boolean prefetch;

    public e_2(String source, U5.n_2 information, y3.a_2 renderer, x3.h_2 loaderFactory, boolean prefetch) {
        this.source = source;
        this.information = information;
        this.renderer = renderer;
        this.loaderFactory = loaderFactory;
        this.prefetch = prefetch;
    }
}
