// Stand-in for Firestore's FirebaseFirestoreSettings (shrunk name): host (a) and ssl (b).
package com.google.firebase.firestore;

public class g_2 {
    public final String a;
    public final boolean b;

    public g_2(String host, boolean ssl) {
        this.a = host;
        this.b = ssl;
    }
}
