package com.microsoft.appcenter.crashes;

import logs.AttachmentLog;
import logs.HandledExceptionLog;
import logs.ManagedCrashLog;

import reports.CrashReport;
import telemetry.TelemetryLog;
import threading.UiThreadRunner;

import logging.Logger;

/**
 * Routes a log reaching crashes. A managed crash log is turned into a report for the listener,
 * attachment and handled-exception logs are ignored silently, and any other type only logs a
 * warning.
 */
public final class c_2 implements Runnable {
    public final TelemetryLog a;
    public final Crashes$c c;
    public final Crashes.d_2 b;

    public c_2(Crashes$c owner, TelemetryLog log, Crashes.d_2 listener) {
        this.c = owner;
        this.a = log;
        this.b = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TelemetryLog log = this.a;
        if (log instanceof ManagedCrashLog) {
            // The report is built on this thread; only the listener call is posted to the UI
            // thread.
            final CrashReport report = this.c.this$0.w((ManagedCrashLog) log);
            UiThreadRunner.run(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    c_2.this.b.a(report);
                }
            });
        } else if (!(log instanceof AttachmentLog) && !(log instanceof HandledExceptionLog)) {
            Logger.warn("AppCenterCrashes", "A different type of log comes to crashes: ".concat(log.getClass().getName()));
        }
    }
}
