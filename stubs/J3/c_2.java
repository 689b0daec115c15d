// Stand-in for Fresco's AnimatedFrameCache: one animation's frames in the bitmap memory cache.
package J3;

public class c_2 {
    public final u3.a_2 key;
    public final N3.k_2 cache;

    public c_2(u3.a_2 key, N3.k_2 cache) {
        this.key = key;
        this.cache = cache;
    }
}
