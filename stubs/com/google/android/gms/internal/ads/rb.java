// Stand-in for Google Mobile Ads' flag registry (shrunk names); values are the defaults until config or a test sets them.
package com.google.android.gms.internal.ads;

public final class rb {
    public static final gb_2 oa = new gb_2(false);
    public static final gb_2 r6 = new gb_2(false);
    public static final gb_2 Da = new gb_2(false);
    public static final gb_2 gc = new gb_2(false);
    public static final gb_2 e9 = new gb_2(false);
    public static final gb_2 V7 = new gb_2(false);
    public static final gb_2 X7 = new gb_2(false);
    public static final gb_2 w5 = new gb_2(false);
    public static final kb_2 d4 = new kb_2("Ad");
    public static final hb_2 Z8 = new hb_2(60000);
    public static final hb_2 a9 = new hb_2(100);
    public static final hb_2 d = new hb_2(60000);
}
