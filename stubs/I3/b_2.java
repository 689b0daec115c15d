// Stand-in for Fresco's AnimatedImageDecoder.
package I3;

import com.facebook.animated.gif.GifImage;

import java.nio.ByteBuffer;

public interface b_2 {
    /**
     * Both decoders here return GifImage. Fresco's AnimatedImageDecoder returns AnimatedImage.
     */
    GifImage a(ByteBuffer bytes, O3.c_2 options);

    GifImage b(long nativePtr, int size, O3.c_2 options);
}
