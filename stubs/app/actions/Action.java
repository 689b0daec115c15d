// Stand-in for CameraX's deferred action: work run once its future succeeds.
package app.actions;

public interface Action {
    void run();
}
