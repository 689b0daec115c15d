// Stand-in for Fresco's CacheKey: the key of a cached image.
package common;

public interface CacheKey {
    String getUriString();

    boolean isResourceId();
}
