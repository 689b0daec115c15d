// Stand-in for VisionCamera's camera module: installs the frame-processor proxy that JS calls.
package com.zalterio.camera.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.zalterio.camera.frameprocessors.VisionCameraProxy;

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
}
