/*
 * Hands a crash log to a listener before it is sent: a ManagedCrashLog is turned into a
 * CrashReport on the running thread, then the listener gets that report on the UI thread.
 * Attachment and handled-exception logs are passed over quietly; any other log type only logs a
 * warning.
 */
package com.microsoft.appcenter.crashes;

import logs.AttachmentLog;
import logs.HandledExceptionLog;
import logs.ManagedCrashLog;

import reports.CrashReport;
import telemetry.TelemetryLog;
import threading.UiThreadRunner;

import logging.Logger;

public final class BeforeSendingTask implements Runnable {
    public final TelemetryLog log;
    public final CrashesGroupListener groupListener;
    public final Crashes.d_2 listener;

    public BeforeSendingTask(CrashesGroupListener groupListener, TelemetryLog log, Crashes.d_2 listener) {
        this.groupListener = groupListener;
        this.log = log;
        this.listener = listener;
    }

    @Override
    public final void run() {
        TelemetryLog log = this.log;
        if (log instanceof ManagedCrashLog) {
            // Computed before posting and held final so the UI-thread runnable can capture it.
            final CrashReport report = this.groupListener.crashes.w((ManagedCrashLog) log);
            UiThreadRunner.run(new Runnable() {
                @Override
                public final void run() {
                    BeforeSendingTask.this.listener.a(report);
                }
            });
        } else if (!(log instanceof AttachmentLog) && !(log instanceof HandledExceptionLog)) {
            Logger.warn("AppCenterCrashes", "A different type of log comes to crashes: ".concat(log.getClass().getName()));
        }
    }
}
