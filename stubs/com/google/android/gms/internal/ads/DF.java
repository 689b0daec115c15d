// Stand-in for Google Mobile Ads' proto wrapper of one CUI record.
package com.google.android.gms.internal.ads;

public class DF {
    public AF record;

    public static VS B() {
        return new VS(new DF());
    }

    public static void C(DF wrapper, AF record) {
        wrapper.record = record;
    }
}
