// Stand-in for Firebase Messaging's token Store (shrunk names).
package com.google.firebase.messaging;

import android.content.SharedPreferences;

public class D_2 {
    public final SharedPreferences a;

    public D_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public static String a(String subtype, String authorizedEntity) {
        return subtype + "|T|" + authorizedEntity + "|*";
    }
}
