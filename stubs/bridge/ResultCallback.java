// Stand-in for Notifee's MethodCallResult under this name (MethodCallResult is one).
package bridge;

public interface ResultCallback<T> {
    void onComplete(Exception error, T result);
}
