// Stand-in for CameraX's ImageReaderProxy listener shape.
package core;

import androidx.camera.core.e_2;

public final class EventSource {
    private EventSource() {
    }

    public interface TouchEvent {
        void dispatch(e_2 reader);
    }
}
