// Stand-in for CameraX's SurfaceRequest.TransformationInfo as the info source hands it (the same as ObservedState).
package app.callbacks;

public class UpdateInfo extends ObservedState {
    public UpdateInfo(android.graphics.Rect cropRect, int rotationDegrees, int targetRotation) {
        super(cropRect, rotationDegrees, targetRotation);
    }
}
