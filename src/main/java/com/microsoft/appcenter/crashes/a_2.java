package com.microsoft.appcenter.crashes;

import callbacks.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class a_2 implements Runnable {
    public final ResultCallback a;
    public final Crashes b;

    public a_2(Crashes crashes, ResultCallback callback) {
        this.b = crashes;
        this.a = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinkedHashMap linkedHashMap = this.b.d;
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            arrayList.add(((Crashes.f_2) it.next()).b);
        }
        this.a.onResult(arrayList);
    }
}
