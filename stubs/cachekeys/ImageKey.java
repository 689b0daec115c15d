// Stand-in for Fresco's CacheKey: whether it is the key of an image URI.
package cachekeys;

import android.net.Uri;

public class ImageKey {
    public final String uri;

    public ImageKey(String uri) {
        this.uri = uri;
    }

    public boolean containsUri(Uri other) {
        return uri.contains(other.toString());
    }
}
