// Stand-in for Google Mobile Ads' exception reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class wi {
    private static final wi INSTANCE = new wi();
    public final List<Throwable> reported = new ArrayList<>();

    public static wi e(Context context) {
        return INSTANCE;
    }

    public static wi b(Context context) {
        return INSTANCE;
    }

    public void a(String where, Throwable error) {
        reported.add(error);
    }
}
