// Stand-in for Firestore's DocumentKey: the empty key set.
package app.documents;

import collection.DocumentKeySet;

public final class DocumentKeys {
    public static final DocumentKeySet EMPTY_SET = new DocumentKeySet();

    private DocumentKeys() {
    }
}
