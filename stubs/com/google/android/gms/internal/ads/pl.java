// Stand-in for Google Mobile Ads' ad web view event dispatch.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class pl {
    public final Map<String, Map> events = new HashMap<>();

    public void Q(String name, Map data) {
        events.put(name, data);
    }
}
