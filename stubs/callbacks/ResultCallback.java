// Stand-in for App Center's DefaultAppCenterFuture completion: receives the result of background work.
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
