// Stand-in for react-native-reanimated's keyboard WindowsInsetsManager: whether the window draws behind the system bars.
package com.swmansion.reanimated.keyboard;

import android.app.Activity;
import android.view.Window;

public final class WindowsInsetsManager {
    public final Activity activity;
    public boolean decorFitsSystemWindows = true;

    public WindowsInsetsManager(Activity activity) {
        this.activity = activity;
    }

    public static void c(WindowsInsetsManager manager, boolean fitsSystemWindows) {
        manager.decorFitsSystemWindows = fitsSystemWindows;
        Window window = manager.activity.getWindow();
        if (window != null) {
            window.setDecorFitsSystemWindows(fitsSystemWindows);
        }
    }
}
