// Stand-in for Firestore's Transaction: the Firestore it runs on; with no server here, a read looks the document up
// among those kept on this machine (one not found is a missing document) and makes the snapshot through the lookup's
// continuation (MultiCallback).
package transactions;

import java.util.Collections;

import model.MutableStoredDocument;
import model.StoredDocument;

public class DocumentTransaction {
    public final com.google.firebase.firestore.FirebaseFirestore firestore;

    public DocumentTransaction(com.google.firebase.firestore.FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public com.google.firebase.firestore.d_2 get(com.google.firebase.firestore.c_2 reference) {
        StoredDocument stored = firestore.getClient().localStore.readDocument(reference.a);
        MutableStoredDocument found = stored.isFoundDocument() ? MutableStoredDocument.newFoundDocument(reference.a, stored.data)
                : MutableStoredDocument.newNoDocument(reference.a);
        return (com.google.firebase.firestore.d_2) new app.callbacks.MultiCallback(this, 14)
                .then(tasks.Tasks.completed(Collections.singletonList(found)));
    }
}
