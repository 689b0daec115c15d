// Stand-in for Google Mobile Ads' flag store.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.gb_2;
import com.google.android.gms.internal.ads.hb_2;
import com.google.android.gms.internal.ads.kb_2;

public final class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    public static zzbd zzc() {
        return INSTANCE;
    }

    /**
     * Gives each flag's own value; no stored overrides are read.
     */
    public Object a(Object flag) {
        if (flag instanceof gb_2) {
            return ((gb_2) flag).value;
        }
        if (flag instanceof kb_2) {
            return ((kb_2) flag).value;
        }
        return ((hb_2) flag).value;
    }
}
