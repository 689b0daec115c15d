// Stand-in for Notifee's core entry (shrunk name): b answers a call with no result.
package app.notifee.core;

import bridge.ResultCallback;

public class a_2 {
    public static Object b(ResultCallback callback) {
        callback.onComplete(null, null);
        return null;
    }
}
