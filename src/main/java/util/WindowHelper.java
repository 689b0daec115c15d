package util;

import android.view.WindowManager;

// Window attributes that exist only on newer API levels.
public final class WindowHelper {

    private WindowHelper() {
    }

    // API 28+: lets the window lay out into the display cutout on the short edges.
    public static void setLayoutInDisplayCutout(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
