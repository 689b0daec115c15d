// Stand-in for Firebase Messaging's FirebaseMessaging (shrunk names): its app, iid interop, context, RPC and token store;
// its start-up step (app.runtime.TaskRunner 8) runs on its init executor.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public static D_2 m;

    public final Object a;
    public final iid.InstanceIdProvider b;
    public final Context c;
    public final o_2 d;
    /** Kept in Firebase Messaging's preferences across starts; with no setting on, as Firebase Messaging's default is. */
    public volatile boolean autoInitEnabled;
    public int syncs;
    public final java.util.concurrent.ExecutorService initExecutor = java.util.concurrent.Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    public FirebaseMessaging(Object app, Context context, o_2 rpc) {
        this(app, null, context, rpc);
    }

    public FirebaseMessaging(Object app, iid.InstanceIdProvider instanceId, Context context, o_2 rpc) {
        this.a = app;
        this.b = instanceId;
        this.c = context;
        this.d = rpc;
        autoInitEnabled = preferences().getBoolean("auto_init", true);
        initExecutor.execute(new app.runtime.TaskRunner(this, 8));
    }

    public static synchronized D_2 d(Context context) {
        if (m == null) {
            m = new D_2(context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE));
        }
        return m;
    }

    /** The token: the stored one, else a new one registered with the sender and stored. */
    public String a() throws java.io.IOException {
        D_2 store = d(c);
        String key = D_2.a(e(), r_2.b(a));
        synchronized (store) {
            String token = store.a.getString(key, null);
            if (token != null) {
                return token;
            }
            tasks.TaskImpl request = d.c(r_2.b(d.a), new android.os.Bundle(), "*");
            tasks.TaskImpl response = new tasks.TaskImpl();
            response.setResult(request.getResult());
            token = (String) new app.callbacks.MultiCallback(null, 8).then(response);
            store.a.edit().putString(key, token).commit();
            return token;
        }
    }

    public String e() {
        return "";
    }

    public void g() {
        syncs++;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
        preferences().edit().putBoolean("auto_init", enabled).apply();
    }

    private android.content.SharedPreferences preferences() {
        return c.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public boolean h() {
        return autoInitEnabled;
    }
}
