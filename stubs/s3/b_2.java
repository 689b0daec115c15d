// Stand-in for Fresco's AnimationBackendDelegateWithInactivityCheck: passes frames through to the
// backend it wraps.
package s3;

import animated.AnimationBackend;

import com.facebook.common.time.RealtimeSinceBootClock;

public class b_2<T extends AnimationBackend> implements AnimationBackend {
    public final T backend;
    public final Object inactivityListener;
    /**
     * Fresco's delegate times draws with the clock and schedules inactivity checks on the
     * executor; nothing here uses them.
     */
    public final RealtimeSinceBootClock clock;
    public final S2.f_2 executor;

    public b_2(T backend, Object inactivityListener, RealtimeSinceBootClock clock, S2.f_2 executor) {
        this.backend = backend;
        this.inactivityListener = inactivityListener;
        this.clock = clock;
        this.executor = executor;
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
