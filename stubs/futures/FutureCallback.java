// Stand-in for CameraX's FutureCallback: told a future's value or its failure.
package futures;

public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
