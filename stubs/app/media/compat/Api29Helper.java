// Stand-in for CameraX's API 29 AudioRecord helper: unregisters the recording callback.
package app.media.compat;

import app.media.CodecResource;

public final class Api29Helper {
    private Api29Helper() {
    }

    public static void unregisterCallback(CodecResource.Handle handle, CodecResource.Callback callback) {
    }
}
