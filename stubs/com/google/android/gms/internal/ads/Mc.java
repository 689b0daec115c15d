// Stand-in for Google Mobile Ads' native ad main image.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrappers.WrappedObject;

public class Mc {
    public final WrappedObject drawable;

    public Mc(WrappedObject drawable) {
        this.drawable = drawable;
    }

    public WrappedObject zzi() throws RemoteException {
        return drawable;
    }
}
