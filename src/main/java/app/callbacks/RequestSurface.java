/*
 * Image capture request at the desired size in ImageFormat.PRIVATE whose surface comes from the
 * owner's surfaceFuture, the same future that DispatchRunnable tag 0 cancels.
 */
package app.callbacks;

import android.graphics.ImageFormat;
import android.util.Size;
import android.view.Surface;

import listenable.PendingFuture;
import capture.ImageCaptureRequest;

public final class RequestSurface extends ImageCaptureRequest {
    public final Surfaces owner;

    public RequestSurface(Surfaces owner, Size desiredSize) {
        super(desiredSize, ImageFormat.PRIVATE);
        this.owner = owner;
    }

    @Override
    public final PendingFuture<Surface> provideSurfaceImpl() {
        return this.owner.surfaceFuture;
    }
}
