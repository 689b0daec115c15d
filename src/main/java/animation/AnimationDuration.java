/*
 * Computes an animation's total length by adding up each frame's duration from its backend and
 * storing the sum in cachedDuration, where -1 marks a value not yet computed.
 */
package animation;

import animated.AnimationBackend;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationDuration {
    public long cachedDuration;
    public final AnimationBackend animationInformation;

    public AnimationDuration(AnimationBackend animationInformation) {
        Intrinsics.checkNotNullParameter(animationInformation, "animationInformation");
        this.animationInformation = animationInformation;
        this.cachedDuration = -1;
    }

    // Sum of all frame durations, computed once and then cached.
    public final long getTotalDuration() {
        if (this.cachedDuration != -1) {
            return this.cachedDuration;
        }

        // Reset from -1 to 0 so the loop adds from zero; e.g. frames of 100, 50 and 50 ms give
        // 200, which later calls return without asking the backend again, even if its frames
        // change.
        this.cachedDuration = 0;

        int frameCount = this.animationInformation.getFrameCount();
        for (int i = 0; i < frameCount; i++) {
            cachedDuration += this.animationInformation.getFrameDurationMs(i);
        }
        return cachedDuration;
    }
}
