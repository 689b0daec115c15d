// Stand-in for VisionCamera's camera view manager: makes camera views, sets their props through its delegate, finds
// them by tag; a removed view lets go of its preview surface and shuts its camera provider down.
package com.zalterio.camera.react;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerDelegate;

import java.util.ArrayList;
import java.util.List;

public final class CameraViewManager extends ViewManager<CameraView> {
    private final List<CameraView> views = new ArrayList<>();
    /** Applies the props JS sets to the setters below; the view has no commands. */
    private final ViewManagerDelegate delegate = new ViewManagerDelegate() {
        @Override
        public void setProperty(View view, String propName, Object value) {
            if ("device".equals(propName)) {
                setDevice((CameraView) view, (String) value);
            } else if ("zoom".equals(propName)) {
                // A removed zoom (null) goes back to the view's default.
                setZoom((CameraView) view, value == null ? app.callbacks.ZoomRange.DEFAULT.scale : ((Number) value).doubleValue());
            }
        }

        @Override
        public void receiveCommand(View view, String commandName, ReadableArray args) {
        }
    };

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

    /** A removed view lets go of its preview surface and shuts its camera provider down. */
    @Override
    public void onDropViewInstance(CameraView view) {
        views.remove(view);
        if (view.preview.captureRequest != null) {
            view.preview.captureRequest.release();
        }
        view.shutdown = view.cameraProvider.shutdown();
    }

    @Override
    public ViewManagerDelegate getDelegate() {
        return delegate;
    }

    /** Prop "device": "back" or "front"; another reports an error. */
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
