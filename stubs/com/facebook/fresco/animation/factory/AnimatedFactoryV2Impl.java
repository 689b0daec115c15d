// Stand-in for Fresco's AnimatedFactoryV2Impl: the shared state of animated decoding and drawing.
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
    public final M3.b_2 a;
    public final boolean d;
    public final boolean k;
    public I3.c_2 e;
    public K3.a_2 g;

    public AnimatedFactoryV2Impl(M3.b_2 bitmapFactory, boolean downscaleFrames, boolean newRenderImplementation) {
        this.a = bitmapFactory;
        this.d = downscaleFrames;
        this.k = newRenderImplementation;
    }
}
