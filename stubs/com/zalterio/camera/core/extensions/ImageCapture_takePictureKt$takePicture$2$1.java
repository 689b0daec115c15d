// Stand-in for vision-camera's take-picture callback object (Kotlin anonymous class): keeps the saved result or the error.
package com.zalterio.camera.core.extensions;

import app.callbacks.CameraError;
import app.callbacks.CameraSession;

public class ImageCapture_takePictureKt$takePicture$2$1 implements CameraSession.Callback {
    public CameraSession.Results results;
    public CameraError error;

    @Override
    public void onImageSaved(CameraSession.Results results) {
        this.results = results;
    }

    @Override
    public void onError(CameraError error) {
        this.error = error;
    }
}
