// Stand-in for Firestore's FirebaseFirestore (shrunk field names): its context, database and persistence key.
package com.google.firebase.firestore;

import android.content.Context;

import model.DatabaseRef;

public class FirebaseFirestore {
    public final Context b;
    public final DatabaseRef c;
    public final String d;

    public FirebaseFirestore(Context context, DatabaseRef database, String persistenceKey) {
        this.b = context;
        this.c = database;
        this.d = persistenceKey;
    }
}
