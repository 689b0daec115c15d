// Stand-in for Notifee's MethodCallResult under this name.
package bridge;

public interface ResultCallback extends app.notifee.core.interfaces.MethodCallResult {
}
