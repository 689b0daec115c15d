// Stand-in for React Native's AppearanceModule: JS sets the colour scheme, which becomes the app's night mode on the UI thread.
package com.facebook.react.modules.appearance;

import android.app.UiModeManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

import tasks.SwitchRunnable;

public class AppearanceModule extends ReactContextBaseJavaModule {
    /** The app-wide night mode, as a UiModeManager MODE_NIGHT_* value. */
    public static volatile int nightMode = UiModeManager.MODE_NIGHT_AUTO;

    public AppearanceModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "Appearance";
    }

    @ReactMethod
    public void setColorScheme(String style) {
        UiThreadUtil.runOnUiThread(new SwitchRunnable(style, 0));
    }

    public static void a(String style) {
        if ("dark".equals(style)) {
            nightMode = UiModeManager.MODE_NIGHT_YES;
        } else if ("light".equals(style)) {
            nightMode = UiModeManager.MODE_NIGHT_NO;
        } else {
            nightMode = UiModeManager.MODE_NIGHT_AUTO;
        }
    }
}
