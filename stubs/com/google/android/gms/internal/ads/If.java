// Stand-in for Google Mobile Ads' /requestReload message handler.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.zzby;

public class If {
    public final Df engine;

    public If(Nf factory, Df engine, zzby holder) {
        this.engine = engine;
    }
}
