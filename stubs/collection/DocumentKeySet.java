// Stand-in for Firestore's ImmutableSortedSet of document keys: insert hands back a new set.
package collection;

import java.util.Collections;
import java.util.SortedSet;
import java.util.TreeSet;

public class DocumentKeySet {
    public final SortedSet<String> keys;

    public DocumentKeySet() {
        this(new TreeSet<>());
    }

    protected DocumentKeySet(SortedSet<String> keys) {
        this.keys = Collections.unmodifiableSortedSet(keys);
    }

    /**
     * Keys must be Strings, sorted as text, unlike Firestore's DocumentKey-ordered set.
     */
    public DocumentKeySet insert(Object key) {
        TreeSet<String> copy = new TreeSet<>(keys);
        copy.add((String) key);
        return new DocumentKeySet(copy);
    }

    public boolean contains(Object key) {
        return keys.contains(key);
    }
}
