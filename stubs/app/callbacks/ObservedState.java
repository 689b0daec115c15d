// Stand-in for CameraX's SurfaceRequest.TransformationInfo: crop, rotation and target rotation.
package app.callbacks;

import android.graphics.Rect;

public class ObservedState {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    public ObservedState(Rect cropRect, int rotationDegrees, int targetRotation) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }
}
