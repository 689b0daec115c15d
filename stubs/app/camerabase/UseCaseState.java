// Stand-in for CameraX's UseCaseAttachState: a use case's attached and active flags.
package app.camerabase;

public class UseCaseState {
    public static class UseCaseEntry {
        public boolean active;
        public boolean attached;
    }
}
