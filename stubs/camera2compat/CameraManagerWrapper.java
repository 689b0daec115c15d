// Stand-in for CameraX's CameraManagerCompat: opens cameras through the system camera manager.
package camera2compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public class CameraManagerWrapper {
    public final Impl impl;

    public CameraManagerWrapper(CameraManager manager) {
        // Always calls the executor overload of openCamera (API 28 and up); CameraX picks its
        // implementation by API level.
        this.impl = (cameraId, executor, callback) -> {
            try {
                manager.openCamera(cameraId, executor, callback);
            } catch (CameraAccessException e) {
                throw new CameraAccessError(e);
            }
        };
    }

    public interface Impl {
        void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessError;
    }
}
