// Stand-in for Firebase Messaging's FirebaseMessaging (shrunk names): its app, iid interop, context, RPC and token store.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public static D_2 m;

    public final Object a;
    public final iid.InstanceIdProvider b;
    public final Context c;
    public final o_2 d;
    public boolean autoInitEnabled;
    public int syncs;

    public FirebaseMessaging(Object app, Context context, o_2 rpc) {
        this(app, null, context, rpc);
    }

    public FirebaseMessaging(Object app, iid.InstanceIdProvider instanceId, Context context, o_2 rpc) {
        this.a = app;
        this.b = instanceId;
        this.c = context;
        this.d = rpc;
    }

    public static synchronized D_2 d(Context context) {
        if (m == null) {
            m = new D_2(context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE));
        }
        return m;
    }

    public String e() {
        return "";
    }

    public void g() {
        syncs++;
    }

    public boolean h() {
        return autoInitEnabled;
    }
}
