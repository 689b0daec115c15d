// Stand-in for CameraX's configure-and-close device callback: the camera opened, closes it and completes.
package camera2;

import android.hardware.camera2.CameraDevice;

public class ConfigCloseCallback extends CameraDevice.StateCallback {
    public final camera.CameraUseCaseAdapter camera;
    public final futures.FutureAdapter.Completer completer;

    public ConfigCloseCallback(camera.CameraUseCaseAdapter camera, futures.FutureAdapter.Completer completer) {
        this.camera = camera;
        this.completer = completer;
    }

    @Override
    public void onOpened(CameraDevice device) {
        // The device is closed at once, without the capture session the library configures on it
        // before closing.
        device.close();
    }

    @Override
    public void onClosed(CameraDevice device) {
        completer.set(null);
    }

    @Override
    public void onDisconnected(CameraDevice device) {
        completer.set(null);
    }

    @Override
    public void onError(CameraDevice device, int error) {
        completer.set(null);
    }
}
