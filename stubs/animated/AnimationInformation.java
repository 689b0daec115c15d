// Stand-in for Fresco's AnimationInformation: frame count and frame durations of an animation.
package animated;

public interface AnimationInformation {
    int getFrameCount();

    int getFrameDurationMs(int frameNumber);
}
