// Stand-in for React Native's ChoreographerProvider.
package frames;

public interface ListenerFactory {
    FrameSource.Listener create();
}
