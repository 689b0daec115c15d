// Stand-in for Fresco's CacheKey: whether it is the key of an image URI.
package cachekeys;

import android.net.Uri;

public class ImageKey implements common.CacheKey {
    public final String uri;

    public ImageKey(String uri) {
        this.uri = uri;
    }

    @Override
    public String getUriString() {
        return uri;
    }

    @Override
    public boolean isResourceId() {
        return false;
    }

    public boolean containsUri(Uri other) {
        return uri.contains(other.toString());
    }
}
