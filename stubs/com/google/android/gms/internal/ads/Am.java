// Stand-in for Google Mobile Ads' ad web view client: GMSG handlers and the page-loaded listener.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Am {
    public final Map<String, Object> handlers = new HashMap<>();
    public final List<Uri> messages = new ArrayList<>();
    public Runnable I;

    public void c0(Uri message) {
        messages.add(message);
    }
}
