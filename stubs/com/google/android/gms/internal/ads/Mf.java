// Stand-in for Google Mobile Ads' JavaScript engine load callback.
package com.google.android.gms.internal.ads;

public interface Mf {
    void a(Df engine);

    void b();

    void c(String where, Throwable error);
}
