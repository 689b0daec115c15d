// Stand-in for Fresco's CloseableAnimatedImage: holds the animated image result in d.
package U3;

import com.google.android.gms.internal.ads.ri;

public class b_2 implements d_2 {
    public ri d;

    public b_2(ri result) {
        this.d = result;
    }

    @Override
    public synchronized int getSizeInBytes() {
        return d == null ? 0 : ((H3.c_2) d.c).getSizeInBytes();
    }
}
