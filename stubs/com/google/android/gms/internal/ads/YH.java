// Stand-in for Google Mobile Ads' app signals for a context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class YH {
    public final Context context;
    public final String kind;

    private YH(Context context, String kind) {
        this.context = context;
        this.kind = kind;
    }

    public static YH a(Context context, String kind) {
        return new YH(context, kind);
    }
}
