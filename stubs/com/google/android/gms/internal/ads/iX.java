// Stand-in for Google Mobile Ads' ExoPlayer analytics collector: keeps the events it is sent.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class iX {
    public iX d;
    public Object e;
    public final List<Object[]> sent = new ArrayList<>();

    public Object o(Object mediaPeriod) {
        return new Object[] {mediaPeriod};
    }

    public void n(Object eventTime, int eventId, WV event) {
        sent.add(new Object[] {eventTime, eventId, event});
    }
}
