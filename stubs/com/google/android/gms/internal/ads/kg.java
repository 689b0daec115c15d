// Stand-in for Google Mobile Ads' mediation adapter configs of one ad source.
package com.google.android.gms.internal.ads;

import java.util.List;

public class kg {
    public final List a;

    public kg(List configs) {
        this.a = configs;
    }
}
