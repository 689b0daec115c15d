// Stand-in for a frame callback scheduler on the Choreographer.
package frames;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public class FrameScheduler implements Choreographer.FrameCallback {
    public Choreographer choreographer;
    public final List<Long> frames = new ArrayList<>();

    @Override
    public void doFrame(long frameTimeNanos) {
        frames.add(frameTimeNanos);
    }
}
