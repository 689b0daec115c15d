/*
 * Decodes an encoded image into an animated GifImage through the image factory kept on a shared
 * Fresco AnimatedFactoryV2Impl, and wraps the result as a decoded image.
 */
package app.image.animated;

import N3.m_2;

import U3.j;
import U3.o_2;

import X2.g_2;

import android.graphics.Bitmap;

import com.facebook.animated.gif.GifImage;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

public final class GifDecoderFactory implements S3.c_2 {
    public final AnimatedFactoryV2Impl factory;

    public GifDecoderFactory(AnimatedFactoryV2Impl factory) {
        this.factory = factory;
    }

    @Override
    public final U3.d_2 a(j encodedImage, int length, o_2 qualityInfo, O3.c_2 options) {
        AnimatedFactoryV2Impl factory = this.factory;
        // The image factory is created on first use and stored in the shared factory's e field, so
        // later decodes reuse it.
        if (factory.e == null) {
            m_2 factoryProvider = new m_2(factory);
            factory.e = new I3.c_2(factoryProvider, factory.a, factory.k);
        }
        I3.c_2 imageFactory = factory.e;
        Bitmap.Config config = options.b;
        imageFactory.getClass();
        I3.b_2 decoder = I3.c_2.a;
        // When the static GIF decoder is null, decoding fails with UnsupportedOperationException
        // rather than returning null.
        if (decoder == null) {
            throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
        }
        // Decoding works on a cloned reference to the encoded bytes. The clone is closed in
        // finally, even when decoding throws.
        references.CloseableRef clone = references.CloseableRef.p(encodedImage.a);
        clone.getClass();
        try {
            g_2 buffer = (g_2) clone.K();
            // Decodes straight from the buffer's byte array when a() returns one; otherwise it
            // decodes from n() and the buffer size.
            GifImage image = buffer.a() != null ? decoder.a(buffer.a(), options) : decoder.b(buffer.n(), buffer.size(), options);
            return I3.c_2.a(encodedImage.L, options, image);
        } finally {
            clone.close();
        }
    }
}
