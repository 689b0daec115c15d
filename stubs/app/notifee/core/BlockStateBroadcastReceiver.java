// Stand-in for Notifee's BlockStateBroadcastReceiver: a block-state read ends its broadcast.
package app.notifee.core;

import android.os.Bundle;

import futures.FutureAdapter;
import broadcast.PendingBroadcast;

public class BlockStateBroadcastReceiver {
    public static void a(FutureAdapter.Completer completer, PendingBroadcast broadcast, Exception error, Bundle data) {
        if (error != null) {
            completer.setException(error);
        } else {
            completer.set(data);
        }
        broadcast.finish();
    }

    public static void a(futures.FutureAdapter.Completer completer, Exception error, Void result) {
        if (error != null) {
            completer.setException(error);
        } else {
            completer.set(result);
        }
    }
}
