// Stand-in for Fresco's BufferedDiskCache: a staging area of images being written, then the disk cache.
package app.task;

import common.CacheKey;

import image.EncodedImage;

import java.util.HashMap;
import java.util.Map;

import memory.PooledBuffer;

public class StagedDiskCache {
    public final StagingArea stagingArea = new StagingArea();
    public final StatsTracker statsTracker = new StatsTracker();
    public final Map<String, byte[]> disk = new HashMap<>();

    /** The bytes stored on disk under the key, or null. */
    public synchronized PooledBuffer readFromDisk(CacheKey key) {
        byte[] bytes = disk.get(key.getUriString());
        return bytes == null ? null : new PooledBuffer(bytes);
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
    }
}
