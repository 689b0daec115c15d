// Stand-in for VisionCamera's VisionCameraProxy: what JS calls to set and remove a camera view's frame processor,
// done on the UI thread on the view the tag names.
package com.zalterio.camera.frameprocessors;

import com.facebook.react.bridge.UiThreadUtil;
import com.zalterio.camera.react.CameraViewManager;

public final class VisionCameraProxy {
    private final CameraViewManager viewManager;

    public VisionCameraProxy(CameraViewManager viewManager) {
        this.viewManager = viewManager;
    }

    public void setFrameProcessor(int viewTag, FrameProcessor frameProcessor) {
        UiThreadUtil.runOnUiThread(new IntValueArgumentRunnable(this, viewTag, 0, frameProcessor));
    }

    public void removeFrameProcessor(int viewTag) {
        UiThreadUtil.runOnUiThread(new IntValueRunnable(this, viewTag, 0));
    }

    public static void a(VisionCameraProxy proxy, int viewTag, FrameProcessor frameProcessor) {
        proxy.viewManager.findView(viewTag).frameProcessor = frameProcessor;
    }

    public static void b(VisionCameraProxy proxy, int viewTag) {
        proxy.viewManager.findView(viewTag).frameProcessor = null;
    }
}
