// Stand-in for CameraX's CaptureStage: one capture of a still capture, by id.
package app.config;

public final class StageInfo {
    public final int id;

    public StageInfo(int id) {
        this.id = id;
    }
}
