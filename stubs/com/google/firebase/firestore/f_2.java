// Stand-in for Firestore's FirebaseFirestoreException (shrunk name): b is its code.
package com.google.firebase.firestore;

public class f_2 extends Exception {
    public final FirebaseFirestoreException.Code b;

    public f_2(String message) {
        this(message, FirebaseFirestoreException.Code.UNKNOWN);
    }

    public f_2(String message, FirebaseFirestoreException.Code code) {
        super(message);
        this.b = code;
    }

    /** The code under its shrunk name. */
    public interface a_2 {
        FirebaseFirestoreException.Code UNAUTHENTICATED = FirebaseFirestoreException.Code.UNAUTHENTICATED;
    }
}
