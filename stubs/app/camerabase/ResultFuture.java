// Stand-in for CameraX's Observable: its observer callback.
package app.camerabase;

public class ResultFuture {
    public interface Callback {
        void onResult(Object value);

        void onError(Throwable error);
    }
}
