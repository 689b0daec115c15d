// Stand-in for Firestore's FirebaseFirestoreSettings (shrunk name): host (a), ssl (b) and the cache size in bytes the
// LRU garbage collector keeps to (c; -1 collects nothing).
package com.google.firebase.firestore;

public class g_2 {
    public final String a;
    public final boolean b;
    public final long c;

    public g_2(String host, boolean ssl) {
        this(host, ssl, 100L * 1024 * 1024);
    }

    public g_2(String host, boolean ssl, long cacheSizeBytes) {
        this.a = host;
        this.b = ssl;
        this.c = cacheSizeBytes;
    }
}
