// Stand-in for CameraX's CameraX (the same as C.A_2): initialises over the cameras the device lists, retrying a failed attempt; shutdown releases every camera of its repository.
package app.callbacks;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

import cameraimpl.CameraHandle;
import cameraimpl.DeviceCamera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import F.t0_2;
import futures.FutureAdapter;

public final class CameraSystem extends C.A_2 {
    public final Context context;
    public final Executor executor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LinkedHashSet<CameraHandle> cameras = new LinkedHashSet<>();
    /** Default use-case config. */
    public final ConfigProvider<Object> configProvider = t0_2::S;
    /** The cameras in use and the deinit future of their release. */
    public final cameracore.CameraRepository repository = new cameracore.CameraRepository();

    public CameraSystem(Context context) {
        this.context = context;
        this.executor = context.getMainExecutor();
        this.d = executor;
    }

    /** Releases every camera, then shuts down; the future completes once, after the last release. */
    public listenable.PendingFuture shutdown() {
        return futures.FutureAdapter.getFuture(new MultiCallback(this, 0));
    }

    public ListenableFuture<Object> initialize() {
        return FutureAdapter.getFuture(new TaggedResolver(0, this, context));
    }

    /** Lists the device's cameras; a device that lists none fails the attempt. */
    void loadCameras(Context context) throws CameraAccessException {
        CameraManager manager = context.getSystemService(CameraManager.class);
        String[] ids = manager.getCameraIdList();
        if (ids.length == 0) {
            throw new IllegalStateException("No camera is available");
        }
        for (String id : ids) {
            cameras.add(new DeviceCamera(id, manager.getCameraCharacteristics(id)));
        }
    }

    /** Picks the camera and keeps it in the repository, which shutdown releases. */
    public CameraHandle bind(CameraSelector selector) {
        CameraHandle camera = selector.select(cameras);
        synchronized (repository.lock) {
            repository.cameras.put(((DeviceCamera) camera).id, (cameracore.CameraUnit) camera);
        }
        return camera;
    }
}
