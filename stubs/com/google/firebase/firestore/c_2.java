// Stand-in for Firestore's DocumentReference (shrunk name): a document by path.
package com.google.firebase.firestore;

public class c_2 {
    public final String path;

    public c_2(String path) {
        this.path = path;
    }
}
