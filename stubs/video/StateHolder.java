// Stand-in for CameraX video's Recorder: the latest transformation info it heard.
package video;

public class StateHolder {
    public app.callbacks.ObservedState observedState;
}
