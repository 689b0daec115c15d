// Stand-in for Firestore's LocalDocumentsView (shrunk name): a its remote document cache, c its overlays,
// g recalculates overlays, b gets documents.
package n8;

import java.util.Map;
import java.util.Set;

public abstract class h_2 {
    public G_2 a;
    public Overlays c;

    public abstract void g(Map<o8.i_2, o8.m_2> documents);

    public abstract Object b(Set<o8.i_2> keys);

    /** Fills in the overlays missing for the given keys. */
    public abstract void f(Map overlays, Set keys);

    /** The documents with their overlays applied. */
    public abstract Object a(Map documents, Map overlays, Set existenceStateChanged);

    /** Firestore's DocumentOverlayCache: b reads overlays of a collection group. */
    public interface Overlays {
        Map b(int sinceBatchId, int count, String collectionGroup);
    }
}
