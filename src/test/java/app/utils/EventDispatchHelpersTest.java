/*
 * Starts the app and checks CommonUtils' lookups for a plain View created on a ThemedReactContext
 * with surface id 12. The context is found from the view, the event dispatcher and UI manager are
 * the running Fabric UI manager's, and surface ids come from the themed context. A context that is
 * not themed gives -1, and a bare ReactApplicationContext gives null.
 */
package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.defaults.a_2;
import com.facebook.react.uimanager.ThemedReactContext;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchHelpersTest {
    @Test
    public void findsDispatcherUiManagerAndSurfaceOfAView() {
        a_2.a = null;
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactContext react = ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost().getCurrentReactContext();
        UIManager uiManager = react.getFabricUIManager();
        ThemedReactContext themed = new ThemedReactContext(react, activity, 12);
        View view = new View(themed);
        view.setId(5);

        assertSame(themed, CommonUtils.getReactContext(view));
        assertSame(uiManager.getEventDispatcher(), CommonUtils.getEventDispatcherForTag(CommonUtils.getReactContext(view), 5));
        assertSame(uiManager, CommonUtils.getUIManager(themed, 2, false));
        assertEquals(12, CommonUtils.getSurfaceId(themed));
        // An Activity is not a ThemedReactContext, and gets -1.
        assertEquals(-1, CommonUtils.getSurfaceId(activity));
        // With the same context, id 5 gives -1 and id 6 gives 12, so the view's id affects the
        // answer, not only its context.
        assertEquals(-1, CommonUtils.getViewSurfaceId(view));
        view.setId(6);
        assertEquals(12, CommonUtils.getViewSurfaceId(view));

        // Built straight from the application rather than from the host, so it is not tied to the
        // running host, and the lookup answers null.
        ReactApplicationContext bare = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        assertNull(CommonUtils.getEventDispatcherForTag(bare, 5));
    }
}
