// Stand-in for Google Mobile Ads' ad web view wrapper.
package com.google.android.gms.internal.ads;

public class Nm {
    public final Holder b = new Holder();

    public static final class Holder {
        public Jm b;
    }
}
