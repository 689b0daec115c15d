// Stand-in for Fresco's AnimatedImageFactoryImpl: the static GIF (a) and WebP (b) decoders, and the
// wrapping of a decoded animation as a closeable image.
package I3;

import com.facebook.animated.gif.GifImage;
import com.google.android.gms.internal.ads.ri;

public class c_2 {
    public static b_2 a = new GifImage();
    public static b_2 b = new com.facebook.animated.webp.WebPImage();

    public final N3.m_2 provider;
    public final Object bitmapFactory;
    public final boolean newRenderImplementation;

    public c_2(N3.m_2 provider, Object bitmapFactory, boolean newRenderImplementation) {
        this.provider = provider;
        this.bitmapFactory = bitmapFactory;
        this.newRenderImplementation = newRenderImplementation;
    }

    public static U3.d_2 a(String source, O3.c_2 options, H3.c_2 image) {
        return new U3.b_2(new ri(image, source));
    }
}
