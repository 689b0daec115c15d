// Stand-in for Google Mobile Ads' service locator (shrunk names): error reporter, adapter configs, clock, Custom Tabs connection.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.Mb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class zzv {
    private static final zzv INSTANCE = new zzv();
    private static final Mb CUSTOM_TABS = new Mb();
    /** Mediation adapter configs by ad source, as the app settings hand them down. */
    public final HashMap c = new HashMap();
    public final List<Throwable> reported = new ArrayList<>();

    public static zzv zzr() {
        return INSTANCE;
    }

    public static zzv zzp() {
        return INSTANCE;
    }

    public static zzv zzD() {
        return INSTANCE;
    }

    public static Mb zzf() {
        return CUSTOM_TABS;
    }

    public zzv d() {
        return this;
    }

    public zzv zzg() {
        return this;
    }

    public long a() {
        return System.currentTimeMillis();
    }

    public void h(String where, Throwable error) {
        reported.add(error);
    }

    public void g(String where, Throwable error) {
        reported.add(error);
    }
}
