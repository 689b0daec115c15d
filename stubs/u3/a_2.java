// Stand-in for Fresco's AnimationFrameCacheKey: the cache key of one animation's frames.
package u3;

import common.CacheKey;

public class a_2 implements CacheKey {
    public final int imageId;
    public final boolean deepEquals;

    public a_2(int imageId, boolean deepEquals) {
        this.imageId = imageId;
        this.deepEquals = deepEquals;
    }

    @Override
    public String getUriString() {
        return "anim://" + imageId;
    }

    @Override
    public boolean isResourceId() {
        return false;
    }
}
