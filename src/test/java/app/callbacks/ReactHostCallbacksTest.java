package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.defaults.a_2;
import com.facebook.react.defaults.b_2;
import com.facebook.react.fabric.FabricUIManagerProviderImpl;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.runtime.ReactHostImpl;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import startup.ReactInstanceManager;

@RunWith(RobolectricTestRunner.class)
public class ReactHostCallbacksTest {
    private MainApplication app;
    private ReactHostImpl host;

    @Before
    public void startTheApp() {
        a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        app = (MainApplication) RuntimeEnvironment.getApplication();
        host = (ReactHostImpl) app.getReactHost();
    }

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

    /** JS reads the UI manager's constants, whole and per view manager; the legacy host builds its UI manager over its packages' view managers. */
    @Test
    public void uiManagerConstantsAndProvider() {
        ReactInstance instance = host.getReactInstance();
        WritableNativeMap all = (WritableNativeMap) instance.uiConstantsProvider.constantsProvider.getConstants();
        assertEquals(host.getViewManagers().keySet(), all.toHashMap().keySet());
        WritableNativeMap drawer = (WritableNativeMap) instance.uiConstantsProvider.constantsForViewManagerProvider
                .getConstantsForViewManager("AndroidDrawerLayout");
        assertEquals(all.get("AndroidDrawerLayout"), drawer.toHashMap());
        assertNull(instance.uiConstantsProvider.constantsForViewManagerProvider.getConstantsForViewManager("RCTMissing"));

        ReactApplicationContext context = (ReactApplicationContext) host.getCurrentReactContext();
        FabricUIManagerProviderImpl.FabricUIManager uiManager = (FabricUIManagerProviderImpl.FabricUIManager)
                ((b_2) app.getReactNativeHost()).getUIManagerProvider().createUIManager(context);
        assertEquals(host.getViewManagers().keySet(), uiManager.viewManagers.managers.keySet());
    }

    /** The legacy host's context is set up on its bridge instance (a failure goes to the manager's handler) and its tear-down invalidates the modules. */
    @Test
    public void contextSetupAndTeardown() {
        ReactInstanceManager manager = ((b_2) app.getReactNativeHost()).getReactInstanceManager();
        BridgeReactContext context = new BridgeReactContext(app);
        ClosingModule module = new ClosingModule();
        context.registerNativeModule(module);

        List<Exception> handled = new ArrayList<>();
        manager.exceptionHandler = handled::add;
        manager.onReactContextCreated(null);
        assertEquals(1, handled.size());

        manager.onReactContextCreated(context);
        assertSame(context, manager.currentContext);
        assertNotNull(context.catalystInstance);

        manager.destroy();
        assertTrue(module.invalidated);
        assertTrue(context.catalystInstance.destroyed);
    }
}
