/*
 * Copies the field b of each entry in the crashes' pending map d into a new list, in the map's
 * insertion order. It then hands that list to the callback on whichever thread runs the task.
 */
package com.microsoft.appcenter.crashes;

import callbacks.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class UnprocessedReportsTask implements Runnable {
    public final ResultCallback callback;
    public final Crashes crashes;

    public UnprocessedReportsTask(Crashes crashes, ResultCallback callback) {
        this.crashes = crashes;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LinkedHashMap pending = this.crashes.d;
        // The list is sized to the map, so adding every entry needs no regrowth; an empty map
        // yields an empty list, which is still passed to the callback.
        ArrayList reports = new ArrayList(pending.size());
        Iterator it = pending.values().iterator();
        while (it.hasNext()) {
            reports.add(((Crashes.f_2) it.next()).b);
        }
        this.callback.onResult(reports);
    }
}
