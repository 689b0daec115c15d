// Stand-in for React Native's BatchEventDispatchedListener.
package events;

public interface BatchListener {
    void onBatchEventDispatched();
}
