// Stand-in for Google Mobile Ads' Custom Tabs holder.
package com.google.android.gms.internal.ads;

public class Kw {
    public Ev b;
}
