// Stand-in for Google Mobile Ads' CUI monitor: batches event records.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class xF implements Runnable {
    public static final Object L = new Object();
    public static final Object K = new Object();
    public static boolean enabled;
    public final Context a;
    public final VersionInfoParcel b;
    public final VS c = EF.builder();
    public final Entries f = new Entries();
    public final List H = new ArrayList();
    public boolean I;
    public String d;
    public long e;

    public xF(Context context, VersionInfoParcel versionInfo) {
        this.a = context;
        this.b = versionInfo;
    }

    public static boolean a() {
        return enabled;
    }

    @Override
    public void run() {}

    public static final class Entries {
        public final Map<String, lv> values = new HashMap<>();

        public lv a(String key) {
            return values.get(key);
        }
    }
}
