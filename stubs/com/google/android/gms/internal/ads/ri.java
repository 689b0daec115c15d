// Stand-in for Fresco's AnimatedImageResult (shrunk name): the decoded image c and its source b.
package com.google.android.gms.internal.ads;

public final class ri {
    public final Object b;
    public final Object c;

    public ri(Object image, String source) {
        this.c = image;
        this.b = source;
    }
}
