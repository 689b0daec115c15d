// Stand-in for Firestore's LocalDocumentsView (shrunk name): a its remote document cache, g recalculates overlays,
// b gets documents.
package n8;

import java.util.Map;
import java.util.Set;

public abstract class h_2 {
    public G_2 a;

    public abstract void g(Map<o8.i_2, o8.m_2> documents);

    public abstract Object b(Set<o8.i_2> keys);
}
