// Stand-in for Google Mobile Ads' JavaScript engine over an ad web view.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzs;

public class Df {
    public final Jm a;
    public final VersionInfoParcel versionInfo;

    public Df(Context context, VersionInfoParcel versionInfo) {
        this.a = new Jm(context);
        this.versionInfo = versionInfo;
    }

    public void g0(String path, Object handler) {
        a.O.handlers.put(path, handler);
    }

    public static void g(Runnable task) {
        zzs.zza.post(task);
    }
}
