// Stand-in for Google Mobile Ads' CUI event.
package com.google.android.gms.internal.ads;

public class uF {
    public int m;
    public int o;
    public int c;
    public int n;
    public boolean b;
    public long a;
    public long l;
    public String d;
    public String e;
    public String f;
    public String g;
    public String i;
    public String j;
    public String k;
    public zF h;
}
