// Stand-in for Firestore's DocumentSnapshot (shrunk name): the document read, if any, and where it came from.
package com.google.firebase.firestore;

import model.StoredDocument;

public class d_2 {
    public final FirebaseFirestore firestore;
    public final String key;
    public final StoredDocument document;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    public d_2(FirebaseFirestore firestore, String key, StoredDocument document, boolean fromCache, boolean hasPendingWrites) {
        this.firestore = firestore;
        this.key = key;
        this.document = document;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }

    public boolean exists() {
        return document != null && document.isFoundDocument();
    }
}
