// Stand-in for Fresco's BitmapAnimationBackend: frames come from the frame cache, the renderer and
// the preparation strategy it is built with; counts and durations from the animation information.
package t3;

import animated.AnimationBackend;

public class a_2 implements AnimationBackend {
    public final M3.b_2 bitmapFactory;
    public final b_2 frameCache;
    public final U5.n_2 information;
    public final y3.a_2 renderer;
    public final boolean newRenderImplementation;
    public final v3.a_2 preparationStrategy;
    public final v3.b_2 framePreparer;

    public a_2(M3.b_2 bitmapFactory, b_2 frameCache, U5.n_2 information, y3.a_2 renderer,
            boolean newRenderImplementation, v3.a_2 preparationStrategy, v3.b_2 framePreparer) {
        this.bitmapFactory = bitmapFactory;
        this.frameCache = frameCache;
        this.information = information;
        this.renderer = renderer;
        this.newRenderImplementation = newRenderImplementation;
        this.preparationStrategy = preparationStrategy;
        this.framePreparer = framePreparer;
    }

    @Override
    public int getFrameCount() {
        return information.getFrameCount();
    }

    @Override
    public int getFrameDurationMs(int frameNumber) {
        return information.getFrameDurationMs(frameNumber);
    }
}
