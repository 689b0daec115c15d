// Stand-in for Firestore's FirestoreClient (shrunk name); j_2 is its EventManager.
package l8;

public class m_2 {
    public final j j_2;

    public m_2(j eventManager) {
        this.j_2 = eventManager;
    }
}
