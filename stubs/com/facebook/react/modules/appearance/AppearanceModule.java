// Stand-in for React Native's AppearanceModule: JS sets the colour scheme, which becomes the app's night mode on the
// UI thread; a configuration change of night mode is sent to JS as the colour scheme.
package com.facebook.react.modules.appearance;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

import tasks.SwitchRunnable;

public class AppearanceModule extends ReactContextBaseJavaModule {
    /** The "appearanceChanged" events sent to JS (no JS engine here), each with its colour scheme. */
    public final List<WritableMap> sent = new ArrayList<>();
    private String lastEmittedColorScheme;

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
        AppCompatDelegate.setDefaultNightMode("dark".equals(style) ? AppCompatDelegate.MODE_NIGHT_YES
                : "light".equals(style) ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Tells JS the colour scheme of the changed configuration, when it is not the one told last. */
    public void onConfigurationChanged(Context currentContext) {
        int uiMode = currentContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String colorScheme = uiMode == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
        if (!colorScheme.equals(lastEmittedColorScheme)) {
            lastEmittedColorScheme = colorScheme;
            WritableMap preferences = Arguments.createMap();
            preferences.putString("colorScheme", colorScheme);
            sent.add(preferences);
        }
    }
}
