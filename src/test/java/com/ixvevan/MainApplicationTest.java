/*
 * Boots MainApplication and MainActivity under Robolectric and checks what the React host ends up
 * holding. The checks cover the native loader being set up, the host and native host being reused
 * across calls, the root view showing the app's component with Fabric on, and the app's packages
 * registering their modules and view managers. The last test builds a second MainApplication by
 * hand and attaches it through reflection to a context whose resources answer two string ids
 * differently. That lets the App Center module flags be checked against other string values
 * without touching the resource files.
 */
package com.ixvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.BV.LinearGradient.LinearGradientManager;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.a_2;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;
import com.ibits.react_native_in_app_review.AppReviewModule;
import com.ixvevan.navController.NavModule;
import com.ixvevan.widgetNotification.widgetModule.WidgetModule;
import com.microsoft.appcenter.reactnative.analytics.AppCenterReactNativeAnalyticsModule;
import com.microsoft.appcenter.reactnative.appcenter.AppCenterReactNativeModule;
import com.microsoft.appcenter.reactnative.crashes.AppCenterReactNativeCrashesModule;
import com.reactnativeactivitystate.ActivityStateModule;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * Runs before each test, so every test starts with a_2.a cleared rather than holding whatever
     * an earlier test in the same JVM left there.
     */
    @Before
    public void noHostFromAnEarlierTest() {
        a_2.a = null;
    }

    @Test
    public void startsOnceWithTheNativeLoaderAndShowsTheRootComponent() {
        // Robolectric has already created the application before the test body runs, so the two
        // loader checks look at work done at application startup, before MainActivity is built
        // below.
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(OpenSourceMergedSoMapping.INSTANCE, SoLoader.o);
        assertTrue(SoLoader.isInitialized());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactHost host = app.getReactHost();
        // Getting the same object from two calls shows the host is cached rather than rebuilt on
        // each call.
        assertSame(host, app.getReactHost());
        assertSame(app.getReactNativeHost(), app.getReactNativeHost());
        assertFalse(app.getReactNativeHost().getUseDeveloperSupport());
        assertSame(activity, host.getCurrentReactContext().getCurrentActivity());
        // The React root view is the first child of the activity's content frame, and its module
        // name is the JS component the activity asked for.
        ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("IxveVan", root.getJSModuleName());
        assertTrue(root.isFabric());
        assertTrue(DefaultNewArchitectureEntryPoint.getFabricEnabled());
    }

    @Test
    public void everyPackageHandsItsModulesAndViewManagersToTheHost() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ReactHostImpl host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        ReactContext context = host.getCurrentReactContext();
        assertTrue(context.getNativeModule("NavModule") instanceof NavModule);
        assertTrue(context.getNativeModule(AppReviewModule.class) != null);
        assertTrue(host.getViewManager("BVLinearGradient") instanceof LinearGradientManager);
        assertTrue(context.getNativeModule("WidgetModule") instanceof WidgetModule);
        assertTrue(context.getNativeModule(ActivityStateModule.class) != null);
        assertTrue(context.getNativeModule(AppCenterReactNativeModule.class) != null);
        // The string resources say ALWAYS_SEND and DO_NOT_ASK_JAVASCRIPT.
        assertTrue(context.getNativeModule(AppCenterReactNativeAnalyticsModule.class).startEnabled);
        assertTrue(context.getNativeModule(AppCenterReactNativeCrashesModule.class).automaticProcessing);
    }

    @Test
    public void analyticsWaitsForJavaScriptOnlyForEnableInJsAndCrashesAskItOnlyForAskJavascript() throws Exception {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        Resources real = base.getResources();
        // A Resources built from the real assets, metrics and configuration that changes getString
        // for two ids only, so every other lookup falls through to the real values.
        Resources strings = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == 2131820573 ? "ENABLE_IN_JS" : id == 2131820574 ? "ASK_JAVASCRIPT" : super.getString(id);
            }
        };
        MainApplication app = new MainApplication();
        // attachBaseContext is protected on ContextWrapper, so reflection is the way to give the
        // fresh application a base context whose getResources returns the altered copy.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return strings;
            }
        });
        ReactContext context = app.getReactHost().getCurrentReactContext();
        // With the overridden strings both flags come out false, the reverse of what the previous
        // test sees with the default resources.
        assertFalse(context.getNativeModule(AppCenterReactNativeAnalyticsModule.class).startEnabled);
        assertFalse(context.getNativeModule(AppCenterReactNativeCrashesModule.class).automaticProcessing);
    }
}
