// Stand-in for Google Mobile Ads' video event listener.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class fl {
    public final List<String[]> events = new ArrayList<>();

    public void c(String... values) {
        events.add(values);
    }
}
