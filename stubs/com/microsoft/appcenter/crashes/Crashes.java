// Stand-in for App Center Crashes (shrunk names). Once started, it saves each uncaught exception as an error log in the
// app's files ("error/<id>.json", through CommonUtils.writeFile and readFile); the next start makes the stored logs pending reports, the newest the last session's
// crash. Its channel sends nothing off the machine: the crashes group's listener hears of each log before sending.
// Its async getters (last session's crash report, crashed in last session) answer on the given executor.
package com.microsoft.appcenter.crashes;

import ads.tasks.DispatchTask;
import ads.tasks.TaskRunnable;

import callbacks.BooleanCallback;
import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.jt;

import android.content.Context;
import android.util.Log;

import app.utils.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import crashlog.CrashHandler;

import logs.ManagedCrashLog;

import org.json.JSONException;
import org.json.JSONObject;

import reports.CrashReport;
import reporting.CrashHandlerReceiver;
import telemetry.TelemetryLog;

public class Crashes {
    static Crashes instance;
    private File errorDir;

    /** Pending reports of earlier crashes, by error log id. */
    public final LinkedHashMap<UUID, f_2> d = new LinkedHashMap<>();
    /** The channel's listener for the crashes group. */
    public final CrashesGroupListener groupListener = new CrashesGroupListener(this);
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

    /**
     * Starts crash reporting: the error logs stored by earlier runs become pending reports, the newest of them the
     * last session's crash, and each uncaught exception is saved before it is handed on. It starts once per process.
     */
    public void start(Context context) {
        if (errorDir != null) {
            return;
        }
        errorDir = new File(context.getFilesDir(), "error");
        errorDir.mkdirs();
        File[] files = errorDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            String text = CommonUtils.readFile(file);
            if (text == null) {
                continue;
            }
            try {
                JSONObject stored = new JSONObject(text);
                ManagedCrashLog log = new ManagedCrashLog(UUID.fromString(stored.getString("id")), stored.getString("stackTrace"),
                        (String) stored.opt("message"));
                d.put(log.id, new f_2(log, w(log)));
                N = new CrashHandler(log.id.toString(), log.stackTrace, log.message);
            } catch (JSONException e) {
                Log.e("AppCenterCrashes", "Cannot read the error log " + file, e);
            }
        }
        Q = N != null;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            saveUncaughtException(error);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    /** Stores an uncaught exception as an error log, which the next start makes a pending report. */
    public void saveUncaughtException(Throwable throwable) {
        ManagedCrashLog log = new ManagedCrashLog(throwable);
        try {
            JSONObject stored = new JSONObject().put("id", log.id.toString()).put("stackTrace", log.stackTrace).put("message", log.message);
            CommonUtils.writeFile(new File(errorDir, log.id + ".json"), stored.toString());
        } catch (IOException | JSONException e) {
            Log.e("AppCenterCrashes", "Error saving uncaught exception", e);
        }
    }

    /** The report of a crash log: the pending one, else a new one under the log's id. */
    public CrashReport w(ManagedCrashLog log) {
        f_2 pending = d.get(log.id);
        return pending != null ? pending.b : new CrashReport(log.id.toString(), null);
    }

    /** Removes the stored error log of the given id. */
    public void B(UUID id) {
        new File(errorDir, id + ".json").delete();
    }

    public void getUnprocessedErrorReports(ResultCallback callback) {
        new UnprocessedReportsTask(this, callback).run();
    }

    public void sendCrashReportsOrAwaitUserConfirmation(ArrayList<String> logIds, ResultCallback callback) {
        new SendOrAwaitTask(this, logIds, callback).run();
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
