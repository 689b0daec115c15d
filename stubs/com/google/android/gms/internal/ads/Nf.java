// Stand-in for Google Mobile Ads' JavaScript engine factory settings.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public class Nf {
    public final Context b;
    public final VersionInfoParcel d;
    public final String c;

    public Nf(Context context, VersionInfoParcel versionInfo, String javascriptPath) {
        this.b = context;
        this.d = versionInfo;
        this.c = javascriptPath;
    }
}
