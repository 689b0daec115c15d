// Stand-in for Google Mobile Ads' service connection: hands the bound service to its manager and runs the queued calls.
package com.google.android.gms.internal.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;

public class WI implements ServiceConnection {
    private final XI manager;

    public WI(XI manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        manager.j = service;
        manager.f = false;
        ArrayList<Runnable> queued;
        synchronized (manager.e) {
            queued = new ArrayList<Runnable>(manager.e);
            manager.e.clear();
        }
        for (Runnable task : queued) {
            task.run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.j = null;
    }
}
