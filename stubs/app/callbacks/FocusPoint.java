// Stand-in for CameraX's MeteringPoint: a point of the preview, normalised to 0..1.
package app.callbacks;

public final class FocusPoint {
    public final float x;
    public final float y;

    public FocusPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
