// Stand-in for CameraX's LiveDataObservable: the latest posted result.
package impl;

public class LiveDataHolder {
    public final Data liveData = new Data();

    public static final class Data {
        private Object value;

        public Object getValue() {
            return value;
        }

        public void postValue(Object value) {
            this.value = value;
        }
    }

    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }
}
