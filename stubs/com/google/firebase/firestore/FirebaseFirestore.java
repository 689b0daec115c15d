// Stand-in for Firestore's FirebaseFirestore entry point.
package com.google.firebase.firestore;

public class FirebaseFirestore {
}
