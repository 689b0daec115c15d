// Stand-in for Google Mobile Ads' mediation adapter exception.
package com.google.android.gms.internal.ads;

public class tE extends Exception {
    public tE(Throwable cause) {
        super(cause);
    }
}
