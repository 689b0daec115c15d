// Stand-in for Fresco's BufferedDiskCache: a staging area of images being written, then the disk cache.
package app.task;

import app.utils.CommonUtils;

import common.CacheKey;

import image.EncodedImage;

import java.util.HashMap;
import java.util.Map;

import memory.PooledBuffer;

public class StagedDiskCache {
    public final StagingArea stagingArea = new StagingArea();
    public final StatsTracker statsTracker = new StatsTracker();
    public final FileCache fileCache = new FileCache();

    /** Stores the bytes on disk under the key's first resource id (the URL-safe SHA-1 of its URI). */
    public synchronized void put(CacheKey key, byte[] bytes) {
        fileCache.entries.put((String) CommonUtils.getKeyHashes(key).get(0), bytes);
    }

    /** The bytes stored on disk under any of the key's resource ids, or null. */
    public synchronized PooledBuffer readFromDisk(CacheKey key) {
        for (Object id : CommonUtils.getKeyHashes(key)) {
            byte[] bytes = fileCache.entries.get(id);
            if (bytes != null) {
                return new PooledBuffer(bytes);
            }
        }
        return null;
    }

    /** Fresco's StagingArea: images on their way to disk, by key. */
    public static class StagingArea {
        private final Map<String, EncodedImage> images = new HashMap<>();

        public synchronized void put(CacheKey key, EncodedImage image) {
            images.put(key.getUriString(), image);
        }

        public synchronized EncodedImage get(CacheKey key) {
            return images.get(key.getUriString());
        }

        public synchronized void remove(CacheKey key) {
            images.remove(key.getUriString());
        }

        public synchronized void clearAll() {
            images.clear();
        }
    }

    /** Fresco's FileCache: the encoded bytes on disk, by resource id. */
    public static class FileCache {
        public final Map<String, byte[]> entries = new HashMap<>();

        public synchronized void remove(CacheKey key) {
            entries.keySet().removeAll(CommonUtils.getKeyHashes(key));
        }

        public synchronized void clearAll() {
            entries.clear();
        }
    }
}
