/*
 * Starts the app's MainActivity under Robolectric and checks how the React host that
 * MainApplication returns sets up, serves and tears down its context, instance, UI manager and
 * appearance module. Each test runs after the @Before has built and set up a fresh activity, and
 * reads host state straight from fields. Teardown happens only when a test drives the activity's
 * lifecycle to destroy. Main-looper work happens only when a test idles the looper.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.defaults.a_2;
import com.facebook.react.defaults.b_2;
import com.facebook.react.fabric.FabricUIManagerProviderImpl;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.runtime.ReactHostImpl;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrace;

/** React Native's own steps as the started app's host runs them. */
@RunWith(RobolectricTestRunner.class)
public class ReactHostCallbacksTest {
    /**
     * Kept as the controller rather than the activity so a test can drive pause, stop and destroy
     * after setup.
     */
    private ActivityController<MainActivity> activity;
    private MainApplication app;
    private ReactHostImpl host;

    @Before
    public void startTheApp() {
        a_2.a = null;
        // Robolectric's setup() runs create, start, post-create, resume and visible, so the host
        // already has a current context when each test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        app = (MainApplication) RuntimeEnvironment.getApplication();
        // Cast to the implementation so tests can reach getReactInstance and getViewManagers.
        host = (ReactHostImpl) app.getReactHost();
    }

    /**
     * Records whether invalidate() was called, so the teardown test can tell that the context
     * invalidated a module registered on it after start.
     */
    static final class ClosingModule implements NativeModule {
        boolean invalidated;

        @Override
        public String getName() {
            return "Closing";
        }

        @Override
        public void invalidate() {
            invalidated = true;
        }
    }

    /** The legacy host's instance manager sets the one context up; the finished activity destroys the host, which tears it down. */
    @Test
    public void contextIsSetUpAtStartAndTornDownWithTheHost() {
        BridgeReactContext context = (BridgeReactContext) host.getCurrentReactContext();
        // The same object, not an equal one: the host hands out the context its instance manager
        // holds.
        assertSame(context, ((b_2) app.getReactNativeHost()).getReactInstanceManager().currentContext);
        assertTrue(context.catalystInstance.initialized);
        assertSame(activity.get(), context.getCurrentActivity());
        ClosingModule module = new ClosingModule();
        context.registerNativeModule(module);

        // finish() comes before the lifecycle is run down, so destroy sees a finishing activity;
        // the three assertions after it depend on that.
        activity.get().finish();
        activity.pause().stop().destroy();
        assertTrue(module.invalidated);
        assertTrue(context.catalystInstance.destroyed);
        assertNull(host.getCurrentReactContext());

        // A second activity on the same application must bring up a new context with Timing again,
        // showing the host can be rebuilt after teardown.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(host.getCurrentReactContext().getNativeModule("Timing"));
    }

    /** The instance starts over the context's modules and initialises the eager ones (Fresco's) once, the others when asked. */
    @Test
    public void instanceStartsOverTheModules() {
        ReactInstance instance = host.getReactInstance();
        // FrescoModule is already present without being asked for, while Timing is absent until
        // something requests it.
        assertTrue(instance.b.hasModule("FrescoModule"));
        assertFalse(instance.b.hasModule("Timing"));
        // Asking the context for Timing makes the instance hold it, and both hand back the same
        // object.
        assertSame(host.getCurrentReactContext().getNativeModule("Timing"), instance.b.getModule("Timing"));
        assertNull(instance.b.getModule("Missing"));
        // ShadowTrace keeps the names of past trace sections, so a count of 1 shows the eager
        // modules were initialised once, not on each lookup.
        assertEquals(1, Collections.frequency(ShadowTrace.getPreviousSections(), "initializeEagerTurboModules"));
    }

    /** JS reads the UI manager's constants, whole and per view manager; the context's UI manager comes from the legacy host's provider. */
    @Test
    public void uiManagerConstantsAndProvider() {
        ReactInstance instance = host.getReactInstance();
        WritableNativeMap all = (WritableNativeMap) instance.uiConstantsProvider.constantsProvider.getConstants();
        // One entry per view manager: the key sets must match exactly, with no extras on either
        // side.
        assertEquals(host.getViewManagers().keySet(), all.toHashMap().keySet());
        WritableNativeMap drawer = (WritableNativeMap) instance.uiConstantsProvider.constantsForViewManagerProvider
                .getConstantsForViewManager("AndroidDrawerLayout");
        // The per-manager lookup must equal that manager's entry in the whole map; an unknown name
        // gives null, not an empty map.
        assertEquals(all.get("AndroidDrawerLayout"), drawer.toHashMap());
        assertNull(instance.uiConstantsProvider.constantsForViewManagerProvider.getConstantsForViewManager("RCTMissing"));

        FabricUIManagerProviderImpl.FabricUIManager uiManager =
                (FabricUIManagerProviderImpl.FabricUIManager) host.getCurrentReactContext().getFabricUIManager();
        assertEquals(host.getViewManagers(), uiManager.viewManagers.managers);
        assertSame(uiManager, host.getCurrentReactContext().getNativeModule("UIManager"));
    }

    /** JS's colour scheme becomes the activity's night mode, which reaches JS as the appearance event. */
    @Test
    public void colorSchemeSetsTheNightModeThatJsHears() {
        AppearanceModule appearance = host.getCurrentReactContext().getNativeModule(AppearanceModule.class);
        appearance.setColorScheme("dark");
        // setColorScheme posts its work to the main looper, so the night-mode bit is only set
        // after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // A new activity also starts in night mode, so the scheme outlives the activity that was
        // current when it was set.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, Robolectric.buildActivity(MainActivity.class).setup().get()
                .getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        appearance.setColorScheme("light");
        shadowOf(Looper.getMainLooper()).idle();
        // Each change sends exactly one event, in order: first dark, then light.
        assertEquals(2, appearance.sent.size());
        assertEquals("dark", appearance.sent.get(0).getString("colorScheme"));
        assertEquals("light", appearance.sent.get(1).getString("colorScheme"));
    }
}
