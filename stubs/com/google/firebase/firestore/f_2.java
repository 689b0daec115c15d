// Stand-in for Firestore's FirebaseFirestoreException (shrunk name).
package com.google.firebase.firestore;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
