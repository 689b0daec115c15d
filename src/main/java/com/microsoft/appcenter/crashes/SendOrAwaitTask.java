/*
 * Filters pending crash entries against the log ids approved for processing, then reads the
 * always-send preference and reports it. Entries whose log id is absent from logIds are cleaned up
 * through crashes.B and removed from crashes.d; the others stay. The callback runs on the calling
 * thread right after the UI-thread runnable is posted, so it may fire before that runnable does.
 */
package com.microsoft.appcenter.crashes;

import android.content.SharedPreferences;

import callbacks.ResultCallback;

import com.google.android.gms.internal.ads.jt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import logging.Logger;
import storage.PreferenceStore;
import threading.UiThreadRunner;

public final class SendOrAwaitTask implements Runnable {
    public final ResultCallback callback;
    public final ArrayList logIds;
    public final Crashes crashes;

    public SendOrAwaitTask(Crashes crashes, ArrayList logIds, ResultCallback callback) {
        this.crashes = crashes;
        this.logIds = logIds;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Crashes crashes = this.crashes;
        Iterator it = crashes.d.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            UUID uuid = (UUID) entry.getKey();
            String logId = ((Crashes.f_2) entry.getValue()).b.a;
            if (this.logIds.contains(logId)) {
                Logger.debug("AppCenterCrashes", "CrashesListener.shouldProcess returned true, continue processing log: " + logId);
            } else {
                Logger.debug("AppCenterCrashes", "CrashesListener.shouldProcess returned false, clean up and ignore log: " + logId);
                crashes.B(uuid);
                // Removing through the iterator avoids a ConcurrentModificationException; with
                // logIds ["x"] and entries for "x" and "y", only the "y" entry is dropped.
                it.remove();
            }
        }
        SharedPreferences sharedPreferences = PreferenceStore.preferences;
        // An unset preference counts as false.
        boolean alwaysSend = sharedPreferences.getBoolean("com.microsoft.appcenter.crashes.always.send", false);
        UiThreadRunner.run(new jt(crashes, alwaysSend, 1));
        this.callback.onResult(alwaysSend);
    }
}
