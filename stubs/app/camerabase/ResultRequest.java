// Stand-in for CameraX's ConstantObservable: the value it holds.
package app.camerabase;

public class ResultRequest {
    public final Holder resultHolder;

    public ResultRequest(Object value) {
        this.resultHolder = new Holder(value);
    }

    public static class Holder {
        public final Object value;

        public Holder(Object value) {
            this.value = value;
        }
    }
}
