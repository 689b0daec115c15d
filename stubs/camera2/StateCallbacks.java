// Stand-in for CameraX's CameraDeviceStateCallbacks: one device callback that tells every callback in the list.
package camera2;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class StateCallbacks {
    private StateCallbacks() {
    }

    /**
     * Always wraps the list, even when it holds one callback or none; CameraX returns that one
     * callback, or a no-op callback, instead.
     */
    public static CameraDevice.StateCallback combine(List callbacks) {
        List<CameraDevice.StateCallback> all = new ArrayList<>();
        for (Object callback : callbacks) {
            all.add((CameraDevice.StateCallback) callback);
        }
        return new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice device) {
                for (CameraDevice.StateCallback callback : all) {
                    callback.onOpened(device);
                }
            }

            @Override
            public void onClosed(CameraDevice device) {
                for (CameraDevice.StateCallback callback : all) {
                    callback.onClosed(device);
                }
            }

            @Override
            public void onDisconnected(CameraDevice device) {
                for (CameraDevice.StateCallback callback : all) {
                    callback.onDisconnected(device);
                }
            }

            @Override
            public void onError(CameraDevice device, int error) {
                for (CameraDevice.StateCallback callback : all) {
                    callback.onError(device, error);
                }
            }
        };
    }
}
