// Stand-in for Firestore's Transaction: the Firestore it runs on.
package transactions;

public class DocumentTransaction {
    public final com.google.firebase.firestore.FirebaseFirestore firestore;

    public DocumentTransaction(com.google.firebase.firestore.FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
