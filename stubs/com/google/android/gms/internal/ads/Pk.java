// Stand-in for Google Mobile Ads' SDK executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class Pk {
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();
}
