// Stand-in for Fresco's CountingMemoryCache: the bitmap memory cache, its entries counted in bytes.
package N3;

import app.task.ByteBoundedCache;
import app.task.SizeEstimator;

import predicates.Condition;

public class k_2<K, V> {
    public final ByteBoundedCache<K, V> entries = new ByteBoundedCache<>(new SizeEstimator());
    /** The entries no client holds; a get or put takes its key out of them. */
    public final ByteBoundedCache<K, V> exclusiveEntries = new ByteBoundedCache<>(new SizeEstimator());

    public void put(K key, V value) {
        exclusiveEntries.remove(key);
        entries.put(key, value);
    }

    /** The cached value of an equal key, or null. */
    public V get(K key) {
        exclusiveEntries.remove(key);
        synchronized (entries) {
            return entries.entries.get(key);
        }
    }

    /** Whether an entry's key matches (Fresco's contains, as isInBitmapMemoryCache asks it). */
    public boolean contains(app.callbacks.MultiCallback predicate) {
        return !entries.snapshotMatching(predicate).isEmpty();
    }

    public int getSizeInBytes() {
        return entries.getTotalSize();
    }

    /** Evicts the entries whose keys match; returns how many. */
    public int removeAll(Condition predicate) {
        return entries.removeMatching(predicate).size();
    }
}
