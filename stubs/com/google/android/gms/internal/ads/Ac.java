// Stand-in for Google Mobile Ads' native ad attribution info.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Ac {
    public String a;
    public ArrayList b;
    public int d;
    public int e;
    public int f;
    public int H;
    public int I;
}
