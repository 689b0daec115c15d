// Stand-in for App Center Crashes' channel group listener: c_2 routes each log about to be sent, and a crash
// report reaches the app's crashes listener.
package com.microsoft.appcenter.crashes;

import telemetry.TelemetryLog;

public final class Crashes$c {
    public final Crashes this$0;

    public Crashes$c(Crashes crashes) {
        this.this$0 = crashes;
    }

    public void onBeforeSending(TelemetryLog log) {
        new c_2(this, log, report -> {
            if (this$0.listener != null) {
                this$0.listener.a(report);
            }
        }).run();
    }
}
