// Stand-in for ML Kit's barcode log-event builder (shrunk name): c install type, e scanner options.
package com.google.android.gms.internal.ads;

public class kA {
    public u6.q6_2 c;
    public u6.E6_2 e;
}
