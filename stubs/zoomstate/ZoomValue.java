// Stand-in for CameraX's ZoomState: a zoom ratio.
package zoomstate;

public class ZoomValue {
    public final float ratio;

    public ZoomValue(float ratio) {
        this.ratio = ratio;
    }
}
