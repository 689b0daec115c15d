// Stand-in for Firebase Messaging's ProxyNotificationInitializer (shrunk names).
package com.google.firebase.messaging;

import android.content.Context;

public class u_2 {
    public static void a(Context context) {
    }
}
