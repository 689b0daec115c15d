// Stand-in for Notifee's HeadlessTask and its GenericCallback.
package io.invertase.notifee;

public class HeadlessTask {
    public interface GenericCallback {
        void call();
    }
}
