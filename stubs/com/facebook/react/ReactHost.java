// Stand-in for React Native's ReactHost: the bridgeless host, its React context and the activity it follows.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public interface ReactHost {
    ReactContext getCurrentReactContext();

    void onHostResume(Activity activity);

    void onHostDestroy(Activity activity);

    void onConfigurationChanged(Context updatedContext);
}
