package app.task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.callbacks.MultiCallback;
import predicates.Condition;

/**
 * Insertion-ordered map whose totalSize is the sum of sizer sizes of the current values. Every
 * method is synchronized. Nothing here evicts entries by size.
 */
public final class ByteBoundedCache<K, V> {
    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
    public int totalSize = 0;
    public final SizeCalculator sizer;

    public ByteBoundedCache(SizeCalculator sizer) {
        this.sizer = sizer;
    }

    public final synchronized int entryCount() {
        return this.entries.size();
    }

    /**
     * Entries are collected under the lock, in insertion order.
     */
    public final synchronized ArrayList snapshotMatching(MultiCallback multiCallback) {
        ArrayList arrayList;
        LinkedHashMap<K, V> linkedHashMap = this.entries;
        arrayList = new ArrayList(linkedHashMap.entrySet().size());
        for (Map.Entry<K, V> next : linkedHashMap.entrySet()) {
            if (multiCallback.matches(next.getKey())) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public final synchronized int getTotalSize() {
        return this.totalSize;
    }

    public final synchronized void put(Object obj, Object obj2) {
        int removedSize;
        // Removing first moves a replaced key to the end of the order and subtracts its old size.
        // For example, total 100 with old 30 and new 50 gives 120.
        V removed = this.entries.remove(obj);
        int sizeBefore = this.totalSize;
        SizeCalculator valueSizer = this.sizer;
        if (removed == null) {
            removedSize = 0;
        } else {
            removedSize = valueSizer.sizeOf(removed);
        }
        this.totalSize = sizeBefore - removedSize;
        this.entries.put((K) obj, (V) obj2);
        this.totalSize = this.totalSize + valueSizer.sizeOf(obj2);
    }

    public final synchronized V remove(K k) {
        int removedSize;
        V removed;
        removed = this.entries.remove(k);
        int sizeBefore = this.totalSize;
        if (removed == null) {
            removedSize = 0;
        } else {
            removedSize = this.sizer.sizeOf(removed);
        }
        this.totalSize = sizeBefore - removedSize;
        return removed;
    }

    public final synchronized ArrayList<V> removeMatching(Condition keyFilter) {
        ArrayList<V> arrayList;
        arrayList = new ArrayList<>();
        Iterator<Map.Entry<K, V>> it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, V> next = it.next();
            if (keyFilter.matches(next.getKey())) {
                arrayList.add(next.getValue());
                int sizeBefore = this.totalSize;
                V value = next.getValue();
                // Null values count as zero size.
                this.totalSize = sizeBefore - (value == null ? 0 : this.sizer.sizeOf(value));
                // Removing through the iterator keeps the loop valid while the map changes.
                it.remove();
            }
        }
        return arrayList;
    }
}
