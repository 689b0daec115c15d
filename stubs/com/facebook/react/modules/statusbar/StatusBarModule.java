// Stand-in for React Native's StatusBarModule: JS hides or shows the status bar of the current activity's window.
package com.facebook.react.modules.statusbar;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.Y_2;
import androidx.core.view.y_2;

import app.runtime.DeferredAction;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

/**
 * Only setHidden is here, and a missing activity is ignored silently; React Native's module also
 * handles colour, translucency and style.
 */
public class StatusBarModule extends ReactContextBaseJavaModule {
    public StatusBarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "StatusBarManager";
    }

    @ReactMethod
    public void setHidden(boolean hidden) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        UiThreadUtil.runOnUiThread(new DeferredAction(!hidden, new Y_2.f_2(window, new y_2(window.getDecorView()))));
    }
}
