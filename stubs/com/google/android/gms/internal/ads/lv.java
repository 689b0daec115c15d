// Stand-in for Google Mobile Ads' CUI entry.
package com.google.android.gms.internal.ads;

public class lv {
    public wh b;
}
