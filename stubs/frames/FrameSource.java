// Stand-in for React Native's ChoreographerProvider.Choreographer shape.
package frames;

public final class FrameSource {
    private FrameSource() {
    }

    public interface Listener {
    }
}
