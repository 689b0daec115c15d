// Stand-in for vision-camera's take-picture callback object (Kotlin anonymous class): resumes the waiting photo call with the saved result or the error.
package com.zalterio.camera.core.extensions;

import app.callbacks.CameraError;
import app.callbacks.CameraSession;

import com.google.common.util.concurrent.SettableFuture;

public class ImageCapture_takePictureKt$takePicture$2$1 implements CameraSession.Callback {
    public final SettableFuture<CameraSession.Results> continuation = SettableFuture.create();

    @Override
    public void onImageSaved(CameraSession.Results results) {
        continuation.set(results);
    }

    @Override
    public void onError(CameraError error) {
        continuation.setException(error);
    }
}
