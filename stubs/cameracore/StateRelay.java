// Stand-in for CameraX's LiveDataObservable: its observer adapter and the update it delivers.
package cameracore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StateRelay {
    private StateRelay() {
    }

    public interface Observer {
        void onUpdate(CameraUnit.State state);
    }

    public static class Subscriber {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Observer observer;

        public Subscriber(Observer observer) {
            this.observer = observer;
        }
    }

    public static class Update {
        public final CameraUnit.State state;

        public Update(CameraUnit.State state) {
            this.state = state;
        }
    }
}
