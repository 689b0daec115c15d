// Stand-in for Firebase Messaging's FirebaseMessaging: its app, iid interop and token store.
package com.google.firebase.messaging;

import iid.InstanceIdProvider;

public class FirebaseMessaging {
    public static D_2 m;
    public final Object a;
    public final InstanceIdProvider b;

    public FirebaseMessaging(Object app, InstanceIdProvider instanceId) {
        this.a = app;
        this.b = instanceId;
    }
}
