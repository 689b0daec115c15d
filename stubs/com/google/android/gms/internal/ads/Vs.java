// Stand-in for Google Mobile Ads' media view listener; the same shrunk name is also Firestore's QueryResult: a the
// documents, b the remote keys.
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

public class Vs {
    public final Lt ad;
    public final ViewGroup container;
    public final Object a;
    public final Object b;

    public Vs(Lt ad, ViewGroup container) {
        this.ad = ad;
        this.container = container;
        this.a = null;
        this.b = null;
    }

    public Vs(Object a, Object b) {
        this.ad = null;
        this.container = null;
        this.a = a;
        this.b = b;
    }
}
