// Stand-in for Google Mobile Ads' proto message builder.
package com.google.android.gms.internal.ads;

public class VS {
    public final Object b;

    public VS(Object message) {
        this.b = message;
    }

    public void j() {}

    public Object h() {
        return b;
    }
}
