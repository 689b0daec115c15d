// Stand-in for Google Mobile Ads' immutable list.
package com.google.android.gms.internal.ads;

public class RK {
    private final Object[] items;
    public final int d;

    public RK(Object... items) {
        this.items = items;
        this.d = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
