// Stand-in for Google Mobile Ads' mediation adapter: keeps what it was initialized with.
package com.google.android.gms.internal.ads;

import holder.ObjectHolder;

import java.util.List;

public class sg {
    public final boolean ready;
    public ObjectHolder context;
    public List classNames;

    public sg(boolean ready) {
        this.ready = ready;
    }

    public boolean zzM() {
        return ready;
    }

    public void V(ObjectHolder context, bz listener, List classNames) {
        this.context = context;
        this.classNames = classNames;
    }
}
