// Stand-in for VisionCamera's camera view manager: makes camera views, sets their props, finds them by tag.
package com.zalterio.camera.react;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

public final class CameraViewManager extends ViewManager<CameraView> {
    private final List<CameraView> views = new ArrayList<>();

    @Override
    public String getName() {
        return "CameraView";
    }

    @Override
    protected CameraView createViewInstance(ThemedReactContext reactContext) {
        CameraView view = new CameraView(reactContext);
        views.add(view);
        return view;
    }

    /** Prop "device": "back" or "front". */
    public void setDevice(CameraView view, String device) {
        view.setDevice(device);
    }

    /** Prop "zoom". */
    public void setZoom(CameraView view, double zoom) {
        view.setZoom((float) zoom);
    }

    public CameraView findView(int viewTag) {
        for (CameraView view : views) {
            if (view.getId() == viewTag) {
                return view;
            }
        }
        throw new IllegalArgumentException("No camera view with tag " + viewTag);
    }
}
