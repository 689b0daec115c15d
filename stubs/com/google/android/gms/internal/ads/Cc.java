// Stand-in for Google Mobile Ads' native ad image.
package com.google.android.gms.internal.ads;

import wrappers.WrappedObject;

public class Cc {
    public final WrappedObject drawable;

    public Cc(WrappedObject drawable) {
        this.drawable = drawable;
    }

    public WrappedObject zzf() {
        return drawable;
    }
}
