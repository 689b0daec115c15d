// Stand-in for CameraX's ProcessCameraProvider: its operating mode and lifecycle repository.
package app.provider;

public class CameraProvider {
    public final CameraRepository repository = new CameraRepository();
    public int operatingMode;

    public static void setOperatingMode(CameraProvider provider, int mode) {
        provider.operatingMode = mode;
    }
}
