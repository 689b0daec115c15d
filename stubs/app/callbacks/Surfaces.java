// Stand-in for CameraX's SurfaceRequest: the requested size, the surface handed to it, and whether it is serviced;
// a request the camera lets go of before a surface came is cancelled; one it is done with tells the producer.
package app.callbacks;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import futures.FutureAdapter;
import futures.FutureUtils;
import util.ValueConsumer;

public class Surfaces {
    public final Device device = new Device();
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    public ValueConsumer resultListener;
    public Executor resultExecutor;
    public Executor infoExecutor;
    public CaptureListener infoListener;
    public boolean declined;
    /** Succeeds once a provided surface is done with; is cancelled when the request is. */
    public final FutureAdapter.Listener<Void> cancellationFuture;
    /** Succeeds once a provided surface is done with; fails with CancelledException when none came. */
    public final FutureAdapter.Listener<Void> sessionStatusFuture;
    public final FutureAdapter.Listener<Surface> surfaceFuture;
    private final FutureAdapter.Completer<Surface> surfaceCompleter;
    public final RequestSurface deferrableSurface;

    public Surfaces() {
        this(null, true);
    }

    public Surfaces(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
        String description = "SurfaceRequest[size: " + resolution + ", id: " + System.identityHashCode(this) + "]";
        AtomicReference<FutureAdapter.Completer> completer = new AtomicReference<>();
        cancellationFuture = FutureAdapter.getFuture(new ReactCallbackAdapter(completer, description));
        FutureAdapter.Completer cancellationCompleter = completer.get();
        sessionStatusFuture = FutureAdapter.getFuture(new ReactCallbackTask(0, completer, description));
        FutureUtils.addCallback(sessionStatusFuture, new CompletingFutureCallback(cancellationCompleter, cancellationFuture), MoreExecutors.directExecutor());
        FutureAdapter.Completer statusCompleter = completer.get();
        surfaceFuture = FutureAdapter.getFuture(c -> {
            completer.set(c);
            return description + "-Surface";
        });
        surfaceCompleter = completer.get();
        deferrableSurface = new RequestSurface(this, resolution);
        FutureUtils.addCallback(surfaceFuture, new CancellationAwareCallback(deferrableSurface.terminationFuture, statusCompleter, description), MoreExecutors.directExecutor());
        // A surface never provided is cancelled once the camera lets go of the request.
        deferrableSurface.terminationFuture.addListener(new DispatchRunnable(this, 0), MoreExecutors.directExecutor());
        // The surface-recreation future, which the producer's invalidate would complete.
        FutureAdapter.getFuture(new TaggedCallback(0, this, completer));
    }

    public boolean isServiced() {
        return surface != null;
    }

    /** The producer will not provide a surface. */
    public boolean decline() {
        if (surface != null || declined) {
            return false;
        }
        declined = true;
        return true;
    }

    public void setInfoListener(Executor executor, CaptureListener listener) {
        this.infoExecutor = executor;
        this.infoListener = listener;
    }

    public void provideSurface(Surface surface, Executor executor, ValueConsumer resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
        surfaceCompleter.set(surface);
        // The producer hears once the camera is done with the surface.
        sessionStatusFuture.addListener(() -> resultListener.accept(surface), executor);
    }

    public static class Device {
        public boolean yuv;

        public boolean supportsYuv() {
            return yuv;
        }
    }

    /** The transformation-info listener. */
    public interface Listener {
        void accept(ObservedState state);
    }

    public interface CaptureListener {
        void onCaptureCompleted(SurfaceInfo info);
    }

    public static final class CancelledException extends RuntimeException {
        public CancelledException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
