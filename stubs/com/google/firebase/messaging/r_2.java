// Stand-in for Firebase Messaging's Metadata (shrunk names): the app's sender id.
package com.google.firebase.messaging;

public class r_2 {
    public static String b(Object app) {
        return String.valueOf(app);
    }
}
