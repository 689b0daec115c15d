// Stand-in for Fresco's BufferedDiskCache: a staging area of images being written, then the disk cache.
package app.task;

import common.CacheKey;

import java.util.HashMap;
import java.util.Map;

public class StagedDiskCache {
    public final StagingArea stagingArea = new StagingArea();
    public final FileCache fileCache = new FileCache();

    /** Fresco's StagingArea: images on their way to disk, by key. */
    public static class StagingArea {
        private final Map<String, Object> images = new HashMap<>();

        public synchronized void remove(CacheKey key) {
            images.remove(key.getUriString());
        }

        public synchronized void clearAll() {
            images.clear();
        }
    }

    /** Fresco's FileCache: the encoded bytes on disk, by key. */
    public static class FileCache {
        public final Map<String, byte[]> entries = new HashMap<>();

        public synchronized void remove(CacheKey key) {
            entries.remove(key.getUriString());
        }

        public synchronized void clearAll() {
            entries.clear();
        }
    }
}
