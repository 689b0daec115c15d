// Stand-in for CameraX's ImageCapture on-disk results and callback.
package app.callbacks;

public final class CameraSession {
    private CameraSession() {
    }

    public static final class Results {
        public final android.net.Uri savedUri;

        public Results(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    public interface Callback {
        void onImageSaved(Results results);

        void onError(CameraError error);
    }
}
