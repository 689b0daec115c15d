// Stand-in for Firestore's RemoteDocumentCache (shrunk name): c gets a document, b adds it at a read time, d gets all
// of a set of keys, f reads a collection group after an offset.
package n8;

import java.util.Map;
import java.util.Set;

public interface G_2 {
    o8.m_2 c(o8.i_2 key);

    void b(o8.m_2 document, o8.q_2 readTime);

    Map<o8.i_2, o8.m_2> d(Set<o8.i_2> keys);

    /** Up to count documents of a collection group after the offset. */
    Map f(String collectionGroup, o8.b_2 offset, int count);
}
