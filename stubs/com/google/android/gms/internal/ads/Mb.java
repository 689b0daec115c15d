// Stand-in for Google Mobile Ads' Custom Tabs service connection.
package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public class Mb implements ServiceConnection {
    public final AtomicBoolean b = new AtomicBoolean();
    public Context a;
    public Context c;
    public Ev d;
    public Object f;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        f = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        f = null;
    }
}
