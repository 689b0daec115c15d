// Stand-in for Firestore's DocumentReference (shrunk name): a document by path, also as a (key) in its Firestore (b).
package com.google.firebase.firestore;

public class c_2 {
    public final String path;
    public final String a;
    public final FirebaseFirestore b;

    public c_2(String path) {
        this(path, null);
    }

    public c_2(String path, FirebaseFirestore firestore) {
        this.path = path;
        this.a = path;
        this.b = firestore;
    }
}
