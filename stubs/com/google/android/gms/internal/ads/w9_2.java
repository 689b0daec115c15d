// Stand-in for Google Mobile Ads' internal future.
package com.google.android.gms.internal.ads;

public class w9_2 {
    public boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }
}
