package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventDispatchHelpersTest {
    @Test
    public void findsDispatcherUiManagerAndSurfaceOfAView() {
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        UIManagerModule uiManager = new UIManagerModule(react);
        react.registerNativeModule(uiManager);
        ThemedReactContext themed = new ThemedReactContext(react, react, 12);
        View view = new View(themed);
        view.setId(5);

        assertSame(themed, CommonUtils.getReactContext(view));
        assertSame(uiManager.getEventDispatcher(), CommonUtils.getEventDispatcherForTag(CommonUtils.getReactContext(view), 5));
        assertSame(uiManager, CommonUtils.getUIManager(themed, 2, false));
        assertEquals(12, CommonUtils.getSurfaceId(themed));
        assertEquals(-1, CommonUtils.getSurfaceId(react));
        assertEquals(-1, CommonUtils.getViewSurfaceId(view));
        view.setId(6);
        assertEquals(12, CommonUtils.getViewSurfaceId(view));

        ReactApplicationContext bare = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        assertNull(CommonUtils.getEventDispatcherForTag(bare, 5));
    }
}
