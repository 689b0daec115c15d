// Stand-in for Google Mobile Ads' service connection manager: binds once and queues calls meanwhile.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

public class XI {
    public final Context b;
    public final Intent g;
    public final XI c = this;
    public final ArrayList e = new ArrayList();
    public Object j;
    public boolean f;
    public WI i;

    public XI(Context context, Intent intent) {
        this.b = context;
        this.g = intent;
    }

    public void c(String message) {
        Log.i("Ads", message);
    }

    public void a(String message, Object[] args) {
        Log.i("Ads", message + java.util.Arrays.toString(args));
    }
}
