// Stand-in for CameraX's LiveDataObservable (also cameracore.StateRelay): the latest posted result, its observers.
package impl;

import java.util.concurrent.atomic.AtomicBoolean;

public class LiveDataHolder {
    public final Data liveData = new Data();

    public static final class Data {
        private Object value;

        public Object getValue() {
            return value;
        }

        /**
         * The value is stored at once here; LiveData's postValue applies it later on the main
         * thread, so getValue can still give the old value.
         */
        public void postValue(Object value) {
            this.value = value;
        }
    }

    public interface Observer {
        void onUpdate(cameracore.CameraUnit.State state);
    }

    public static class Subscriber {
        public final AtomicBoolean active = new AtomicBoolean(true);
        public final Observer observer;

        public Subscriber(Observer observer) {
            this.observer = observer;
        }
    }

    public static class Update {
        public final cameracore.CameraUnit.State state;

        public Update(cameracore.CameraUnit.State state) {
            this.state = state;
        }
    }

    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
