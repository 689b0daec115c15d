// Stand-in for React Native's ChoreographerProvider.Choreographer shape.
package frames;

import android.view.Choreographer;

public final class FrameSource {
    private FrameSource() {
    }

    public interface Listener {
        void postFrameCallback(Choreographer.FrameCallback callback);

        void removeFrameCallback(Choreographer.FrameCallback callback);
    }
}
