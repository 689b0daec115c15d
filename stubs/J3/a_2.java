// Stand-in for Fresco's AnimatedDrawableBackendImpl: the frames of one animated image result, drawn
// into the given bounds.
package J3;

import android.graphics.Rect;

import com.google.android.gms.internal.ads.ri;

public class a_2 {
    public final K3.a_2 util;
    public final ri result;
    public final Rect bounds;
    public final boolean downscaleFrames;

    public a_2(K3.a_2 util, ri result, Rect bounds, boolean downscaleFrames) {
        this.util = util;
        this.result = result;
        this.bounds = bounds;
        this.downscaleFrames = downscaleFrames;
    }

    public int getFrameCount() {
        return ((H3.c_2) result.c).getFrameDurations().length;
    }

    public int getFrameDurationMs(int frameNumber) {
        return ((H3.c_2) result.c).getFrameDurations()[frameNumber];
    }
}
