// Stand-in for App Center Crashes' UI-thread step once the reports to send are chosen (here under a Google Mobile
// Ads internal name): with always-send stored they are sent; otherwise they wait for the user's confirmation.
package com.google.android.gms.internal.ads;

import com.microsoft.appcenter.crashes.Crashes;

public final class jt implements Runnable {
    private final Crashes crashes;
    private final boolean alwaysSend;

    public jt(Crashes crashes, boolean alwaysSend, int kind) {
        this.crashes = crashes;
        this.alwaysSend = alwaysSend;
    }

    @Override
    public void run() {
        if (alwaysSend) {
            crashes.sendPendingReports();
        }
    }
}
