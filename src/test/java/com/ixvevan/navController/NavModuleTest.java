/*
 * Drives NavModule's hide and show calls against a real MainActivity window and checks the system
 * UI flags, window flags, bar color and cutout mode they leave. The main looper is stepped by hand
 * to pin down the one-second delay before hiding. A last hide after the activity is destroyed must
 * leave the decor view as it was.
 */
package com.ixvevan.navController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.react.defaults.a_2;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavModuleTest {
    @Test
    public void hidesTheSystemBarsAfterOneSecondAndShowsThemAgain() {
        a_2.a = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        NavModule nav = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost()
                .getCurrentReactContext().getNativeModule(NavModule.class);
        Window window = controller.get().getWindow();
        View decor = window.getDecorView();

        nav.hideNavBar();
        // At 999 ms the delayed hide has not run yet, and the single extra millisecond below
        // crosses the one-second mark, so a delay shorter or longer than one second fails one of
        // the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0);
        assertEquals(Color.parseColor("#66000000"), window.getNavigationBarColor());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                window.getAttributes().layoutInDisplayCutoutMode);

        nav.showNavBar();
        shadowOf(Looper.getMainLooper()).idle();
        // Showing leaves LAYOUT_STABLE as the only flag, so the hide, fullscreen and immersive
        // bits are cleared rather than kept alongside it.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.getSystemUiVisibility());
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // With the activity gone, neither call reaches a window.
        controller.pause().stop().destroy();
        nav.hideNavBar();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The decor still holds only the value left by showNavBar, so the hide issued after
        // destroy never changed it even after a full second.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.getSystemUiVisibility());
    }
}
