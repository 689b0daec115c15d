/*
 * Exposes two JavaScript calls, under the name NavModule, that toggle immersive mode on the
 * current activity's window. showNavBar schedules a SwitchRunnable on the UI thread, and
 * hideNavBar posts a DelayedRunnable to the main looper. hideSystemUI sets the hiding flags and
 * showNavBarNow clears them. Both return early when no activity is attached.
 */
package com.ixvevan.navController;

import tasks.DelayedRunnable;

import util.WindowHelper;

import tasks.SwitchRunnable;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

public class NavModule extends ReactContextBaseJavaModule {

    ReactApplicationContext reactContext;
    public NavModule(ReactApplicationContext reactContext){
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName(){
        return "NavModule";
    }

    @ReactMethod
    public void showNavBar(){
        try {
            // Window changes belong on the UI thread, not the bridge thread that calls this
            // method.
            UiThreadUtil.runOnUiThread(new SwitchRunnable(this, 13));
        } catch (Exception e){
            // ignore
        }
    }
    
    /**
     * Static route into the private showNavBarNow for code outside this class.
     */
    public static void runShowNavBar(NavModule navModule){
        navModule.showNavBarNow();
    }

    @ReactMethod
    public void hideNavBar(){
        try {
            // hides the system UI after a one second delay
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this,14),1000);
        } catch (Exception e){
            // ignore
        }
    }

    public void hideSystemUI (){
        if(getCurrentActivity() == null) return;
        Window window = getCurrentActivity().getWindow();

        // Sticky immersive mode keeps the bars hidden, showing them only briefly after a swipe;
        // the LAYOUT flags lay content out as if the bars were absent.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Same value as mask, so only FLAG_LAYOUT_NO_LIMITS is turned on.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Alpha 0x66 over black gives a translucent bar, drawn because of the flag above.
        window.setNavigationBarColor(Color.parseColor("#66000000"));

        // Cutout layout attributes exist only from API 28.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowHelper.setLayoutInDisplayCutout(window.getAttributes());
        }
    }

    private void showNavBarNow (){
        if(getCurrentActivity() == null) return;
        Window window = getCurrentActivity().getWindow();
        // LAYOUT_STABLE alone drops every hide and immersive flag, though the bar color stays.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

}
