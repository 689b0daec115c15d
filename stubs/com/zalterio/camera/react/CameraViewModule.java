// Stand-in for VisionCamera's camera module: installs the frame-processor proxy that JS calls;
// focus and take a photo on a camera view (on the camera queue), answered through a promise.
package com.zalterio.camera.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.zalterio.camera.frameprocessors.VisionCameraProxy;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import futures.FutureCallback;
import futures.FutureUtils;

public final class CameraViewModule extends ReactContextBaseJavaModule {
    private final CameraViewManager viewManager;
    /** VisionCamera's camera queue, where photo calls run. */
    private final Executor cameraQueue = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "VisionCamera.camera");
        thread.setDaemon(true);
        return thread;
    });
    /** The proxy JS holds once the frame-processor bindings are installed. */
    public VisionCameraProxy frameProcessorProxy;

    public CameraViewModule(ReactApplicationContext reactContext, CameraViewManager viewManager) {
        super(reactContext);
        this.viewManager = viewManager;
    }

    @Override
    public String getName() {
        return "CameraView";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean installFrameProcessorBindings() {
        frameProcessorProxy = new VisionCameraProxy(viewManager);
        return true;
    }

    /** Focuses and meters at a point of the preview (0..1 each way). */
    @ReactMethod
    public void focus(int viewTag, double x, double y, Promise promise) {
        ListenableFuture<Object> focused;
        try {
            focused = viewManager.findView(viewTag).focus((float) x, (float) y);
        } catch (RuntimeException e) {
            promise.reject("capture/focus-failed", e);
            return;
        }
        settle(focused, promise, "capture/focus-failed");
    }

    /** Option "flash": "on" or "off". */
    @ReactMethod
    public void takePhoto(int viewTag, ReadableMap options, Promise promise) {
        cameraQueue.execute(() -> {
            try {
                String flash = options.hasKey("flash") ? options.getString("flash") : "off";
                settle(viewManager.findView(viewTag).takePhoto(flash, cameraQueue), promise, "capture/unknown");
            } catch (RuntimeException | IOException e) {
                promise.reject("capture/unknown", e);
            }
        });
    }

    private static void settle(ListenableFuture<Object> future, Promise promise, String errorCode) {
        FutureUtils.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                promise.resolve(result);
            }

            @Override
            public void onFailure(Throwable t) {
                promise.reject(errorCode, t);
            }
        }, MoreExecutors.directExecutor());
    }
}
