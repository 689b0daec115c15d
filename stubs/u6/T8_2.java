// Stand-in for ML Kit's log-event wrapper (shrunk name).
package u6;

import com.google.android.gms.internal.ads.kA;

public class T8_2 {
    public final kA event;
    public final int flags;

    public T8_2(kA event, int flags) {
        this.event = event;
        this.flags = flags;
    }
}
