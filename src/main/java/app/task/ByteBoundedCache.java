/*
 * Keeps key/value pairs in insertion order along with a running byte total. A SizeCalculator
 * measures each value when it enters or leaves. Every method is synchronized on the instance, so
 * the map and totalSize always change together. put, remove and removeMatching each subtract the
 * size of the value they drop, keeping totalSize equal to the sum of the sizes of the values held.
 * The shown code enforces no size limit; callers read getTotalSize and entryCount and evict
 * through remove or removeMatching.
 */
package app.task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.MultiCallback;
import predicates.Condition;

public final class ByteBoundedCache<K, V> {
    /**
     * Because put removes a key before inserting it again, a replaced key moves to the end of the
     * iteration order.
     */
    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
    public int totalSize = 0;
    public final SizeCalculator sizer;

    public ByteBoundedCache(SizeCalculator sizer) {
        this.sizer = sizer;
    }

    public final synchronized int entryCount() {
        return this.entries.size();
    }

    public final synchronized ArrayList snapshotMatching(MultiCallback keyFilter) {
        ArrayList matching;
        LinkedHashMap<K, V> entries = this.entries;
        // The list is given capacity for every entry up front, but only entries whose key passes
        // the filter are added.
        matching = new ArrayList(entries.entrySet().size());
        for (Map.Entry<K, V> entry : entries.entrySet()) {
            if (keyFilter.matches(entry.getKey())) {
                matching.add(entry);
            }
        }
        return matching;
    }

    public final synchronized int getTotalSize() {
        return this.totalSize;
    }

    public final synchronized void put(Object key, Object value) {
        int removedSize;
        // The old value's size is subtracted before the new size is added. For example, with a
        // total of 100, replacing a value of size 40 with one of size 60 gives 100 - 40 + 60 =
        // 120.
        V removed = this.entries.remove(key);
        int sizeBefore = this.totalSize;
        SizeCalculator valueSizer = this.sizer;
        if (removed == null) {
            removedSize = 0;
        } else {
            removedSize = valueSizer.sizeOf(removed);
        }
        this.totalSize = sizeBefore - removedSize;
        this.entries.put((K) key, (V) value);
        this.totalSize = this.totalSize + valueSizer.sizeOf(value);
    }

    public final synchronized V remove(K key) {
        int removedSize;
        V removed;
        removed = this.entries.remove(key);
        int sizeBefore = this.totalSize;
        // A missing key returns null and subtracts nothing.
        if (removed == null) {
            removedSize = 0;
        } else {
            removedSize = this.sizer.sizeOf(removed);
        }
        this.totalSize = sizeBefore - removedSize;
        return removed;
    }

    public final synchronized ArrayList<V> removeMatching(Condition keyFilter) {
        ArrayList<V> removed;
        removed = new ArrayList<>();
        // Deleting through the iterator lets matching entries be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<K, V>> iterator = this.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            if (keyFilter.matches(entry.getKey())) {
                removed.add(entry.getValue());
                int sizeBefore = this.totalSize;
                V value = entry.getValue();
                // A null value counts as size 0 and is not passed to the sizer.
                this.totalSize = sizeBefore - (value == null ? 0 : this.sizer.sizeOf(value));
                iterator.remove();
            }
        }
        return removed;
    }
}
