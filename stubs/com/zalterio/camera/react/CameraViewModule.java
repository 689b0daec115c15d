// Stand-in for VisionCamera's camera module: installs the frame-processor proxy that JS calls;
// focus and take a photo on a camera view, answered through a promise.
package com.zalterio.camera.react;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.zalterio.camera.frameprocessors.VisionCameraProxy;

import futures.FutureCallback;
import futures.FutureUtils;

public final class CameraViewModule extends ReactContextBaseJavaModule {
    private final CameraViewManager viewManager;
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
        try {
            viewManager.findView(viewTag).focus((float) x, (float) y);
            promise.resolve(null);
        } catch (RuntimeException e) {
            promise.reject("capture/focus-failed", e);
        }
    }

    @ReactMethod
    public void takePhoto(int viewTag, Promise promise) {
        ListenableFuture<Object> photo;
        try {
            photo = viewManager.findView(viewTag).takePhoto();
        } catch (RuntimeException e) {
            promise.reject("capture/unknown", e);
            return;
        }
        FutureUtils.addCallback(photo, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                promise.resolve(result);
            }

            @Override
            public void onFailure(Throwable t) {
                promise.reject("capture/unknown", t);
            }
        }, MoreExecutors.directExecutor());
    }
}
