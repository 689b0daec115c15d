// Stand-in for Firestore's ImmutableSortedMap of documents by key.
package collection;

import java.util.TreeMap;

public class DocumentMap extends TreeMap<String, model.Document> {
}
