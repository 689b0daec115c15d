// Stand-in for CameraX's camera-state values.
package states;

public final class CameraStates {
    private CameraStates() {
    }

    public static class Snapshot {
    }
}
