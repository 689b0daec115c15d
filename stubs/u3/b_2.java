// Stand-in for Fresco's FrescoFrameCache: frames kept in the animated frame cache, bitmaps reused or not.
package u3;

public class b_2 implements t3.b_2 {
    public final J3.c_2 frameCache;
    public final boolean reuse;

    public b_2(J3.c_2 frameCache, boolean reuse) {
        this.frameCache = frameCache;
        this.reuse = reuse;
    }
}
