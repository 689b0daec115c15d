// Stand-in for react-native-firebase's messaging receiver: a message the push service broadcasts goes to the running
// app's messaging module, and on to JS.
package io.invertase.firebase.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactContext;

public class ReactNativeFirebaseMessagingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ReactContext reactContext = ((ReactApplication) context.getApplicationContext()).getReactHost().getCurrentReactContext();
        Bundle extras = intent.getExtras();
        if (reactContext != null && extras != null) {
            reactContext.getNativeModule(ReactNativeFirebaseMessagingModule.class).onMessageReceived(extras);
        }
    }
}
