// Stand-in for a CameraX observable: its observer and the updates pushed to it.
package cameraimpl;

public class ObservedValue {
    public final Observer observer;

    public ObservedValue(Observer observer) {
        this.observer = observer;
    }

    public interface Observer {
        void dispatchUpdate(Update update);
    }

    public static class Update {
        public final Object value;

        public Update(Object value) {
            this.value = value;
        }
    }
}
