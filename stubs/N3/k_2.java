// Stand-in for Fresco's CountingMemoryCache: the bitmap memory cache.
package N3;

import java.util.LinkedHashMap;
import java.util.Map;

public class k_2<K, V> {
    public final Map<K, V> entries = new LinkedHashMap<>();
}
