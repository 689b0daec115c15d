/*
 * Runs one of three deferred actions, chosen by mode, and reads its four Object fields as
 * different types in each case. Mode 0 takes a picture on a camera session. Mode 1 writes a
 * loading message with an optional percentage into a label. Any other mode releases a preview
 * surface and clears the texture view fields that still refer to this release.
 */
package app.callbacks;

import android.view.Surface;
import android.widget.TextView;

import com.facebook.react.devsupport.o_2;
import com.zalterio.camera.core.extensions.ImageCapture_takePictureKt$takePicture$2$1;

import java.util.Locale;
import java.util.concurrent.Executor;

import futures.FutureAdapter.Listener;
import listeners.Releasable;
import preview.TextureView;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object value;
    public final Object owner;
    public final Object payload;

    /**
     * The arguments must have the types the chosen mode casts them to; otherwise run throws
     * ClassCastException.
     */
    public DeferredTask(Object target, Object value, Object owner, Object payload, int mode) {
        this.mode = mode;

        this.target = target;
        this.value = value;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CameraSession.Config options = (CameraSession.Config) this.value;
                ImageCapture_takePictureKt$takePicture$2$1 callback = (ImageCapture_takePictureKt$takePicture$2$1) this.payload;
                ((CameraSession) this.target).takePicture(options, (Executor) this.owner, callback);
                break;
            case 1:
                String suffix = "";
                Integer numerator = (Integer) this.target;
                Integer denominator = (Integer) this.value;
                // The check on denominator > 0 avoids dividing by zero; numerator 3 and
                // denominator 4 give " 75.0%".
                if (numerator != null && denominator != null && denominator > 0) {
                    suffix = String.format(Locale.getDefault(), " %.1f%%", numerator.intValue() / denominator.floatValue() * 100.0F);
                }

                final TextView textView = ((o_2) this.owner).b;
                if (textView != null) {
                    // A null payload falls back to "Loading", so the label reads, for example,
                    // "Loading 75.0%…".
                    String text = this.payload != null ? (String) this.payload : "Loading";
                    textView.setText(text + suffix + "…");
                }
                break;
            case 2:
            // Every mode other than 0 and 1 lands here.
            default:
                final TextureView textureView = (TextureView) target;

                ImageLogger.debug("TextureViewImpl", "Safe to release surface.");
                Releasable releaseListener = textureView.releaseListener;
                // The listener runs once and is then cleared, so it is not notified again.
                if (releaseListener != null) {
                    releaseListener.release();
                    textureView.releaseListener = null;
                }

                ((Surface) value).release();
                // This is an identity check, so the field is cleared only if it still holds this
                // task's future and not a newer one.
                if (textureView.releaseFuture == (Listener) owner) {
                    textureView.releaseFuture = null;
                }

                if (textureView.surfaceRequest == (Surfaces) payload) {
                    textureView.surfaceRequest = null;
                }

                break;
        }
    }
}
