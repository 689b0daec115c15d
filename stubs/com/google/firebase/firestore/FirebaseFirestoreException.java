// Stand-in for Firestore's FirebaseFirestoreException under its public name (the same exception as f_2).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends f_2 {
    public FirebaseFirestoreException(String message, Code code) {
        super(message, f_2.a_2.valueOf(code.name()));
    }

    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS,
        UNAUTHENTICATED
    }
}
