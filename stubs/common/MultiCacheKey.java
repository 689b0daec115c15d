// Stand-in for Fresco's MultiCacheKey: a key made of several keys.
package common;

import java.util.ArrayList;

public class MultiCacheKey implements CacheKey {
    public final ArrayList keys;

    public MultiCacheKey(ArrayList keys) {
        this.keys = keys;
    }

    @Override
    public String getUriString() {
        return ((CacheKey) keys.get(0)).getUriString();
    }

    @Override
    public boolean isResourceId() {
        return false;
    }
}
