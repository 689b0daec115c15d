// Stand-in for CameraX's SessionConfig and its builders: the surfaces of a capture session, the listener of its
// errors, and the capture and session callbacks the builders hold.
package cameracore;

import capture.ImageCaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionRequest {
    public final List<ImageCaptureRequest> surfaces;
    public final Callback2 errorListener;

    SessionRequest(Builder builder) {
        this.surfaces = Collections.unmodifiableList(new ArrayList<>(builder.surfaces));
        this.errorListener = builder.errorListener;
    }

    public static class CaptureConfig {
        public final List<Object> callbacks = new ArrayList<>();
    }

    public static class BaseBuilder {
        public final CaptureConfig captureConfig = new CaptureConfig();
        public final List<Object> sessionCallbacks = new ArrayList<>();
    }

    /** Told of a session error (CameraX's SessionConfig.ErrorListener). */
    public interface Callback2 {
        void onSessionReady(SessionRequest sessionRequest);
    }

    public interface ClosableCallback {
        void close();
    }

    /** An error listener that stops passing errors on once closed. */
    public static final class ClosableListener implements Callback2, ClosableCallback {
        private final Callback2 listener;
        private boolean closed;

        public ClosableListener(Callback2 listener) {
            this.listener = listener;
        }

        @Override
        public void onSessionReady(SessionRequest sessionRequest) {
            if (!closed) {
                listener.onSessionReady(sessionRequest);
            }
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    public static class Builder extends BaseBuilder {
        final List<ImageCaptureRequest> surfaces = new ArrayList<>();
        Callback2 errorListener;

        public Builder addSurface(ImageCaptureRequest surface) {
            surfaces.add(surface);
            return this;
        }

        public Builder setErrorListener(Callback2 listener) {
            errorListener = listener;
            return this;
        }

        public SessionRequest build() {
            return new SessionRequest(this);
        }
    }
}
