// Stand-in for CameraX's screen-flash step of the capture pipeline.
package camera;

public final class FlashControl {
    private FlashControl() {
    }

    public static class ScreenFlashTask {
        public boolean started;
    }
}
