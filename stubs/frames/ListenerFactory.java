// Stand-in for React Native's ChoreographerProvider; ANDROID is its AndroidChoreographerProvider (Android's
// Choreographer of the UI thread).
package frames;

import android.view.Choreographer;

public interface ListenerFactory {
    ListenerFactory ANDROID = () -> {
        Choreographer choreographer = Choreographer.getInstance();
        return new FrameSource.Listener() {
            @Override
            public void postFrameCallback(Choreographer.FrameCallback callback) {
                choreographer.postFrameCallback(callback);
            }

            @Override
            public void removeFrameCallback(Choreographer.FrameCallback callback) {
                choreographer.removeFrameCallback(callback);
            }
        };
    };

    FrameSource.Listener create();
}
