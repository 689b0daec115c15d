// Stand-in for CameraX's Camera2CameraImpl (the same class as camera2.CameraDriver): its state, executor and reopener.
package camera;

import android.util.Log;

import java.util.concurrent.Executor;

public class CameraUseCaseAdapter extends camera2.CameraDriver {
    public enum State {
        INITIALIZED, PENDING_OPEN, CLOSING, REOPENING_QUIRK, REOPENING, RELEASING, RELEASED, OPENING, OPENED, CONFIGURED
    }

    public volatile State state = State.INITIALIZED;
    public final Executor executor;
    public final Reopener reopener = new Reopener();

    public CameraUseCaseAdapter(Executor executor) {
        this.executor = executor;
    }

    public void log(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void setState(State state) {
        this.state = state;
    }

    public static class Reopener {
        public int starts;

        public void start() {
            starts++;
        }
    }

    public static class StateCallback {
        public final CameraUseCaseAdapter adapter;

        public StateCallback(CameraUseCaseAdapter adapter) {
            this.adapter = adapter;
        }

        public static class ErrorTimeout {
            public final StateCallback owner;

            public ErrorTimeout(StateCallback owner) {
                this.owner = owner;
            }
        }
    }
}
