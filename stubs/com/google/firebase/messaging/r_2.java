// Stand-in for Firebase Messaging's Metadata (shrunk name); b() is getDefaultSenderId.
package com.google.firebase.messaging;

public final class r_2 {
    private r_2() {
    }

    public static String b(Object app) {
        return String.valueOf(app);
    }
}
