// Stand-in for Google Mobile Ads' mediation adapter config.
package com.google.android.gms.internal.ads;

import java.util.List;

public class jg {
    public final String b;
    public final List a;

    public jg(String className, List adapterKeys) {
        this.b = className;
        this.a = adapterKeys;
    }
}
