// Stand-in for Firebase's ImmutableSortedMap; k is get.
package Z7;

import java.util.Map;

public interface c_2<K, V> extends Iterable<Map.Entry<K, V>> {
    int size();

    V k(K key);
}
