// Stand-in for Google Mobile Ads' view visibility tracker.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class tG {
    public final Map<View, vG> states = new HashMap<>();

    public void a(View view, vG state) {
        states.put(view, state);
    }
}
