// Stand-in for Google Mobile Ads' ExoPlayer listener set: queues events, then sends them.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Gw {
    public final List<Object[]> queued = new ArrayList<>();
    public final List<Object[]> sent = new ArrayList<>();

    public void c(int eventId, qI event) {
        queued.add(new Object[] {eventId, event});
    }

    public void b() {
        sent.addAll(queued);
        queued.clear();
    }
}
