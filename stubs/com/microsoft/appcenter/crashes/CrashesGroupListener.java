// Stand-in for App Center Crashes' channel group listener: BeforeSendingTask routes each log about to be sent, and a crash
// report reaches the app's crashes listener.
package com.microsoft.appcenter.crashes;

import telemetry.TelemetryLog;

public final class CrashesGroupListener {
    public final Crashes crashes;

    public CrashesGroupListener(Crashes crashes) {
        this.crashes = crashes;
    }

    public void onBeforeSending(TelemetryLog log) {
        new BeforeSendingTask(this, log, report -> {
            if (crashes.listener != null) {
                crashes.listener.a(report);
            }
        }).run();
    }
}
