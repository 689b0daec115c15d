// Stand-in for Firestore's FirebaseFirestoreException (shrunk name): b is its code.
package com.google.firebase.firestore;

public class f_2 extends Exception {
    public final a_2 b;

    public f_2(String message) {
        this(message, a_2.UNKNOWN);
    }

    public f_2(String message, a_2 code) {
        super(message);
        this.b = code;
    }

    public enum a_2 {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS,
        UNAUTHENTICATED
    }
}
