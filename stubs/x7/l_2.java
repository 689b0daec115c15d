// Stand-in for Guava's FutureCallback.
package x7;

public interface l_2 {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
