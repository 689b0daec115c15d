// Stand-in for Fresco's AnimatedDrawableBackendAnimationInformation (shrunk name).
package U5;

import animated.AnimationInformation;

public class n_2 implements AnimationInformation {
    public final J3.a_2 backend;

    public n_2(J3.a_2 backend) {
        this.backend = backend;
    }

    @Override
    public int getFrameCount() {
        return backend.getFrameCount();
    }

    @Override
    public int getFrameDurationMs(int frameNumber) {
        return backend.getFrameDurationMs(frameNumber);
    }
}
