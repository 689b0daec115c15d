// Stand-in for Fresco's CacheKey: whether it is the key of an image URI; keys of the same URI are equal.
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

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageKey && uri.equals(((ImageKey) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    public boolean containsUri(Uri other) {
        return uri.contains(other.toString());
    }
}
