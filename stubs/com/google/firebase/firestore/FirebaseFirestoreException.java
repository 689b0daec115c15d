// Stand-in for Firestore's FirebaseFirestoreException under its public name (the same exception as f_2).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends f_2 {
    public FirebaseFirestoreException(String message, Code code) {
        super(message, code);
    }

    public enum Code {
        CANCELLED, UNKNOWN, UNAVAILABLE, UNAUTHENTICATED
    }
}
