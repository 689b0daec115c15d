// Stand-in for Firestore's IndexManager (shrunk name): the field indexes it holds, and each collection group's
// index offset, the least recently backfilled group first.
package n8;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class f_2 {
    public final List<Object> fieldIndexes = new ArrayList<>();

    public final Map<String, o8.b_2> offsets = new LinkedHashMap<>();
    public final List<Z7.c_2> indexedDocuments = new ArrayList<>();

    public void f() {
        fieldIndexes.clear();
    }

    /** The collection group to backfill next, or null. */
    public String c() {
        return offsets.isEmpty() ? null : offsets.keySet().iterator().next();
    }

    public o8.b_2 i(String collectionGroup) {
        return offsets.get(collectionGroup);
    }

    public void j(Z7.c_2 documents) {
        indexedDocuments.add(documents);
    }

    public void h(String collectionGroup, o8.b_2 offset) {
        offsets.remove(collectionGroup);
        offsets.put(collectionGroup, offset);
    }
}
