// Stand-in for App Center Crashes (shrunk names). Crashes of earlier runs are kept in memory rather than in files,
// and its channel sends nothing off the machine: the crashes group's listener hears of each log before sending.
// Its async getters (last session's crash report, crashed in last session) answer on the given executor.
package com.microsoft.appcenter.crashes;

import ads.tasks.DispatchTask;
import ads.tasks.TaskRunnable;

import callbacks.BooleanCallback;
import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.jt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import crashlog.CrashHandler;

import logs.ManagedCrashLog;
import reports.CrashReport;
import reporting.CrashHandlerReceiver;
import telemetry.TelemetryLog;

public class Crashes {
    private static Crashes instance;

    /** Pending reports of earlier crashes, by error log id. */
    public final LinkedHashMap<UUID, f_2> d = new LinkedHashMap<>();
    /** The stored error logs, as App Center keeps them in files. */
    public final Map<UUID, ManagedCrashLog> storedLogs = new LinkedHashMap<>();
    /** The channel's listener for the crashes group. */
    public final Crashes$c groupListener = new Crashes$c(this);
    /** The app's crashes listener, told of each report before it is sent. */
    public d_2 listener;
    /** The last session's crash report handler, once known. */
    public CrashHandler N;
    /** Whether the app crashed in the last session. */
    public Boolean Q;

    public static synchronized Crashes getInstance() {
        if (instance == null) {
            instance = new Crashes();
        }
        return instance;
    }

    /** A pending error log with its report. */
    public static final class f_2 {
        public final ManagedCrashLog a;
        public final CrashReport b;

        public f_2(ManagedCrashLog log, CrashReport report) {
            this.a = log;
            this.b = report;
        }
    }

    /** One callback of the crashes listener for a report. */
    public interface d_2 {
        void a(CrashReport report);
    }

    /** Stores an uncaught exception as a crash that is pending until it is sent or dropped. */
    public void saveUncaughtException(Throwable throwable) {
        ManagedCrashLog log = new ManagedCrashLog(throwable);
        storedLogs.put(log.id, log);
        d.put(log.id, new f_2(log, w(log)));
    }

    /** The report of a crash log: the pending one, else a new one under the log's id. */
    public CrashReport w(ManagedCrashLog log) {
        f_2 pending = d.get(log.id);
        return pending != null ? pending.b : new CrashReport(log.id.toString(), null);
    }

    /** Removes the stored error log of the given id. */
    public void B(UUID id) {
        storedLogs.remove(id);
    }

    public void getUnprocessedErrorReports(ResultCallback callback) {
        new a_2(this, callback).run();
    }

    public void sendCrashReportsOrAwaitUserConfirmation(ArrayList<String> logIds, ResultCallback callback) {
        new b_2(this, logIds, callback).run();
    }

    /** The user's "send": each pending crash log goes to the channel, then its stored log is removed. */
    public void sendPendingReports() {
        Iterator<Map.Entry<UUID, f_2>> it = d.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, f_2> entry = it.next();
            enqueue(entry.getValue().a);
            B(entry.getKey());
            it.remove();
        }
    }

    /** The channel: the crashes group's listener hears of each log before it would be sent. */
    public void enqueue(TelemetryLog log) {
        groupListener.onBeforeSending(log);
    }

    public void getLastSessionCrashReport(Executor executor, CrashHandlerReceiver receiver) {
        executor.execute(new DispatchTask(20, receiver, this));
    }

    public void hasCrashedInLastSession(Executor executor, BooleanCallback callback) {
        executor.execute(new TaskRunnable(19, this, callback));
    }
}
