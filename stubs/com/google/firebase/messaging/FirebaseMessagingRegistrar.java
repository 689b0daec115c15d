// Stand-in for Firebase Messaging's component registrar: a builds FirebaseMessaging from the app and context in the container.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessagingRegistrar {
    public static Object a(components.QualifiedKey transportFactory, components.ComponentLookup container) {
        Object app = container.get(Object.class);
        return new FirebaseMessaging(app, (Context) container.get(Context.class), new o_2(app));
    }
}
