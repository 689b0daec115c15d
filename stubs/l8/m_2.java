// Stand-in for Firestore's FirestoreClient (shrunk name): core.FirestoreSession, whose j_2 is its EventManager.
package l8;

public class m_2 extends core.FirestoreSession {
}
