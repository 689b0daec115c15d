// Stand-in for Firebase Messaging's ProxyNotificationPreferences (shrunk names): keeps the retention choice.
package com.google.firebase.messaging;

import android.content.Context;

public class w_2 {
    public static void b(Context context, o_2 rpc, boolean retain) {
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                .edit().putBoolean("proxy_retention", retain).apply();
    }
}
