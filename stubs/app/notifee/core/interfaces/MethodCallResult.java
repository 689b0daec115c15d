// Stand-in for Notifee's MethodCallResult.
package app.notifee.core.interfaces;

public interface MethodCallResult<T> extends bridge.ResultCallback<T> {
}
