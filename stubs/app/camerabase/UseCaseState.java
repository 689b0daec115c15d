// Stand-in for CameraX's UseCaseAttachState: impl.UseCaseState.
package app.camerabase;

public class UseCaseState extends impl.UseCaseState {
}
